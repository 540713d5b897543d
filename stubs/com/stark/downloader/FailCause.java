// Stand-in for the stark downloader's failure causes (not served anywhere).
package com.stark.downloader;

public enum FailCause {
    NO_SDCARD, FAIL, CANCELED
}
