/*
 * Wraps a File in a WrappedResource and adds no behaviour of its own.
 */
package app.load.file;

import java.io.File;

import wrapped.WrappedResource;

public class FileResource extends WrappedResource {
    public FileResource(File file) {
        super(file);
    }
}
