/*
 * Keeps face authentication state for the UI: statusLiveData is created with the model, while
 * authResult must be assigned elsewhere before CameraBindTask mode 0 writes a result into it.
 */
package com.valberio.facedetection.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Face authentication view model
 */
public final class FaceAuthViewModel extends AndroidViewModel {
    public static int instanceCount = 0;

    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public MutableLiveData authResult;
    public int counter;

    /**
     * Instantiate Face Auth View Model
     */
    public FaceAuthViewModel(Application application) {
        super(application);
    }
}
