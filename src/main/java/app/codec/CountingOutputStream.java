/*
 * OutputStream that keeps no data and adds the size of each write to the public byteCount field,
 * which callers read afterwards; mode only selects a switch branch in each write method.
 */
package app.codec;

import java.io.OutputStream;

// Counts the bytes written to it without storing them.
public final class CountingOutputStream extends OutputStream {

    /**
     * Running total from 0; this class never resets it, so a reused instance keeps adding.
     */
    public long byteCount = 0;
    public final int mode;

    public CountingOutputStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(int b) {
        // A single-byte write adds exactly 1, whatever the value of b.
        switch (this.mode) {
            case 0:
                this.byteCount++;
                break;
            default:
                this.byteCount++;
                break;
        }
    }

    @Override
    public final void write(byte[] bytes) {
        switch (this.mode) {
            case 0:
                this.byteCount += bytes.length;
                break;
            default:
                this.byteCount += bytes.length;
                break;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        switch (this.mode) {
            case 0:
                // Bounds follow the OutputStream contract: with a 10-byte array, offset 8 and
                // length 3 give end 11, so it throws.
                if (offset >= 0 && offset <= bytes.length && length >= 0) {
                    int end = offset + length;
                    // The end >= 0 test catches int overflow when offset + length wraps negative.
                    if (end <= bytes.length && end >= 0) {
                        this.byteCount += length;
                        break;
                    }
                }
                throw new IndexOutOfBoundsException();
            default:
                if (offset >= 0 && offset <= bytes.length && length >= 0) {
                    int end = offset + length;
                    if (end <= bytes.length && end >= 0) {
                        this.byteCount += length;
                        break;
                    }
                }
                throw new IndexOutOfBoundsException();
        }
    }
}
