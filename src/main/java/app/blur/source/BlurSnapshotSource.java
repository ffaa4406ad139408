/*
 * Declares a source that can be configured with Options, queried for supported sizes, and
 * released.
 */
package app.blur.source;

import options.Options;

public interface BlurSnapshotSource {
    Options getOptions();

    void configure(Options options);

    boolean isSizeSupported(int width, int height);

    void release();
}
