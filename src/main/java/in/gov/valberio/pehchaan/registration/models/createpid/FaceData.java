/*
 * Carries face capture output for Gson serialization: image strings, an embedding, a raw image and
 * a timestamp, all set only through the constructor. The timeStamp field is written under the key
 * timestamp.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceData {
    @SerializedName("images")
    private List<String> images;

    @SerializedName("embedding")
    private String embedding;

    @SerializedName("rawImage")
    private String rawImage;

    @SerializedName("timestamp")
    private String timeStamp;

    public FaceData(List<String> images, String embedding, String rawImage, String timestamp) {
        this.images = images;
        this.embedding = embedding;
        this.rawImage = rawImage;
        this.timeStamp = timestamp;
    }
}
