package carrier;

import java.nio.IntBuffer;

/**
 * Stand-in for the maker's cartoon library's image carrier (not served): a view that shows
 * pixels and captures what it shows for a receiver.
 */
public interface ImageCarrier {
    void setImageDataReceiver(Receiver receiver);

    void requestForCapturingImg(int width, int height);

    void setImageSrc(IntBuffer pixels, int width, int height);

    /** Takes the pixels that the carrier captured, in the library's image order. */
    interface Receiver {
        void onImageData(IntBuffer pixels, int width, int height);
    }
}
