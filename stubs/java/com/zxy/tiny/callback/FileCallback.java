// Stand-in for Tiny (com.zxy.tiny): told, on the main thread, where the compressed file was written.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
