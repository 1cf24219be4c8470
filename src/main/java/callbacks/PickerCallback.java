package callbacks;

import java.util.ArrayList;

import media.ImageSource;

/** Receives a finished pick. */
public abstract class PickerCallback {
    /** Sends the picked files on to the crop step. */
    public abstract void startCrop(ArrayList files);

    /** Drops the kept camera file after a pick that did not complete. */
    public abstract void deleteLastCameraPhoto(ImageSource imageSource);
}
