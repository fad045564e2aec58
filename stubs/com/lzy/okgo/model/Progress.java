// Stand-in for okgo's Progress (com.lzy.okgo.model.Progress): how far a transfer has got.
package com.lzy.okgo.model;

public class Progress {
    /** Bytes in all; -1 when unknown. */
    public long totalSize = -1;
    /** Bytes done. */
    public long currentSize;
    /** Share done, 0 to 1. */
    public float fraction;
    /** Bytes per second. */
    public long speed;
}
