/*
 * Serializes six landmarks of an ML Kit Face into a JSON string, as used by
 * FaceDetectorProcessor.onSuccess. Each landmark id is read and its point taken when present. Its
 * x and y then go into a small object keyed by name, and the six objects are nested under one
 * root. Any throwable, including the checked JSONException, escapes unchanged through sneakyThrow.
 */
package com.valberio.facedetection.utils;

import android.graphics.PointF;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceLandmark;

import org.json.JSONObject;

public abstract class FaceExtensionsKt {

    public static final String faceToJson(Face $this$faceToJson) {
        try {
            // getLandmark may return null; a missing landmark then yields null for both of its
            // coordinates.
            FaceLandmark leftEyeLandmark = $this$faceToJson.getLandmark(4);
            PointF leftEye = leftEyeLandmark != null ? leftEyeLandmark.b : null;
            FaceLandmark rightEyeLandmark = $this$faceToJson.getLandmark(10);
            PointF rightEye = rightEyeLandmark != null ? rightEyeLandmark.b : null;
            FaceLandmark mouthRightLandmark = $this$faceToJson.getLandmark(11);
            PointF mouthRight = mouthRightLandmark != null ? mouthRightLandmark.b : null;
            FaceLandmark mouthBottomLandmark = $this$faceToJson.getLandmark(0);
            PointF mouthBottom = mouthBottomLandmark != null ? mouthBottomLandmark.b : null;
            FaceLandmark mouthLeftLandmark = $this$faceToJson.getLandmark(5);
            PointF mouthLeft = mouthLeftLandmark != null ? mouthLeftLandmark.b : null;
            FaceLandmark noseBaseLandmark = $this$faceToJson.getLandmark(6);
            PointF noseBase = noseBaseLandmark != null ? noseBaseLandmark.b : null;
            JSONObject leftEyeJson = new JSONObject();
            // JSONObject.put with a null value removes the key, so a missing landmark becomes an
            // empty object, for example "leftEye":{}.
            leftEyeJson.put("leftEyeX", leftEye != null ? Float.valueOf(leftEye.x) : null);
            leftEyeJson.put("leftEyeY", leftEye != null ? Float.valueOf(leftEye.y) : null);
            JSONObject rightEyeJson = new JSONObject();
            rightEyeJson.put("rightEyeX", rightEye != null ? Float.valueOf(rightEye.x) : null);
            rightEyeJson.put("rightEyeY", rightEye != null ? Float.valueOf(rightEye.y) : null);
            JSONObject mouthRightJson = new JSONObject();
            mouthRightJson.put("mouthRightX", mouthRight != null ? Float.valueOf(mouthRight.x) : null);
            mouthRightJson.put("mouthRightY", mouthRight != null ? Float.valueOf(mouthRight.y) : null);
            JSONObject mouthBottomJson = new JSONObject();
            mouthBottomJson.put("mouthBottomX", mouthBottom != null ? Float.valueOf(mouthBottom.x) : null);
            mouthBottomJson.put("mouthBottomY", mouthBottom != null ? Float.valueOf(mouthBottom.y) : null);
            JSONObject mouthLeftJson = new JSONObject();
            mouthLeftJson.put("mouthLeftX", mouthLeft != null ? Float.valueOf(mouthLeft.x) : null);
            mouthLeftJson.put("mouthLeftY", mouthLeft != null ? Float.valueOf(mouthLeft.y) : null);
            JSONObject noseBaseJson = new JSONObject();
            noseBaseJson.put("noseBaseX", noseBase != null ? Float.valueOf(noseBase.x) : null);
            noseBaseJson.put("noseBaseY", noseBase != null ? Float.valueOf(noseBase.y) : null);
            // The result has the form {"leftEye":{"leftEyeX":..,"leftEyeY":..}, ...}, with one
            // nested object per landmark.
            JSONObject json = new JSONObject();
            json.put("leftEye", leftEyeJson);
            json.put("rightEye", rightEyeJson);
            json.put("mouthRight", mouthRightJson);
            json.put("mouthBottom", mouthBottomJson);
            json.put("mouthLeft", mouthLeftJson);
            json.put("noseBase", noseBaseJson);
            return json.toString();
        } catch (Throwable throwable) {
            // Rethrows the caught throwable itself rather than a wrapper, so callers see the
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check. The RuntimeException return type is
        // never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
