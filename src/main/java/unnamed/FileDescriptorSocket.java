package unnamed;

import java.io.FileDescriptor;
import java.net.Socket;
import java.net.SocketException;

/**
 * A socket that can be initialised with a given file descriptor
 * @param fd The file descriptor to use
 */
public final class FileDescriptorSocket extends Socket {
    public FileDescriptorSocket(FileDescriptor fd) throws SocketException {
        // All socket behaviour is delegated to FileDescriptorSocketImpl built on the given
        // descriptor.
        super(new FileDescriptorSocketImpl(fd));
    }
}
