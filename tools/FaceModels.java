// Writes the two face models the app ships in src/main/assets, in the form the TFLite stand-in
// (stubs/org/tensorflow/lite/Interpreter.java) reads, encrypted as the app's CryptoUtils classes
// decrypt them: AES-256-GCM, 128-bit tag, with the model key and IV that the back end hands out in
// its session token response (stubs/com/valberio/andromeda/server/GatewayActions.java).
// Run from the repository root: java tools/FaceModels.java
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FaceModels {
    static final String MODEL_KEY = "uEdBnzdAbs+hkSsLeHbBU6WZ2vjN+8+9n9ssrxRqk9s=";
    static final String MODEL_IV = "NEQTkz9wklglfrF/";

    static final String LIVENESS = String.join("\n",
            "TFLite stand-in model",
            "kind=face_liveness",
            "input=1x3x224x224",
            "output=1x1",
            "bias=-5.0",
            "weight_grid=120.0",
            "weight_clip=4.0",
            "");

    static final String EMBEDDING = String.join("\n",
            "TFLite stand-in model",
            "kind=face_embedding",
            "input_size=112",
            "grid=28",
            "outputs=512",
            "seed=20250825",
            "");

    public static void main(String[] args) throws Exception {
        write(Path.of("src/main/assets/faceliveness_v4.0.0.txt"), LIVENESS);
        write(Path.of("src/main/assets/embedding_model_v002.txt"), EMBEDDING);
    }

    static void write(Path path, String model) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(MODEL_KEY), "AES"),
                new GCMParameterSpec(128, Base64.getDecoder().decode(MODEL_IV)));
        Files.write(path, cipher.doFinal(model.getBytes(StandardCharsets.UTF_8)));
    }
}
