// Stand-in for the stark framework's resource bean (not served anywhere), as the resource api sends it.
package stark.common.bean;

public class StkResourceBean {
    private String read_url;
    private String tag_name;

    public String getRead_url() {
        return read_url;
    }

    public void setRead_url(String read_url) {
        this.read_url = read_url;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
