package com.calmemex.dyjtsj.utils.uploadFile;

/**
 * Told how much of an upload has been sent.
 */
public interface ProgressListener {
    void onProgress(long progress, long max, boolean done);
}
