/*
 * Adapts Play services Task callbacks to this app's handlers, with kind and target deciding what
 * each callback does. On success, kind 0 forwards the result to a BarcodeListProcessor and other
 * kinds forward it to a BarcodeResultCallback. On failure, kind 1 closes an analysis frame and
 * other kinds show a toast on a ScanCodeActivity. On completion, target is taken as the
 * BarcodeAnalyzer whose scanning flag is cleared.
 */
package in.gov.valberio.pehchaan;

import android.widget.Toast;

import androidx.camera.core.SettableImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/* Реализация интерфейсов слушателей для {Task}
   OnSuccessListener: Ввод: Object (результат успеха задачи), Вывод: Ничего.
   OnFailureListener: Ввод: Exception (ошибка, произошедшая в задаче), Вывод: Ничего.
   OnCompleteListener: Ввод: com.google.android.gms.tasks.Task (завершенная задача), Вывод: Ничего. */
public final class TaskListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {

    public final int kind;
    public final Object target;

    /**
     * Builds the frame-closing failure listener; the analyzer argument is not stored, and target
     * is the frame.
     */
    public TaskListener(BarcodeAnalyzer analyzer, SettableImageProxy imageProxy) {
        this.kind = 1;
        this.target = imageProxy;
    }

    public TaskListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        // Clearing scanning here runs after success and failure alike, since Task calls
        // OnCompleteListener for both.
        BarcodeAnalyzer analyzer = (BarcodeAnalyzer) target;
        analyzer.scanning.set(false);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 1: {
                exception.getMessage();
                ((SettableImageProxy) target).close();
                break;
            }
            default: {
                int noResult = ScanCodeActivity.NO_RESULT;
                ScanCodeActivity host = (ScanCodeActivity) target;
                Toast.makeText(host, "Failed to process image", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) { // 1. { result -> ...}
        switch (kind) {
            case 0: {
                ((BarcodeListProcessor) target).invoke(obj);
                break;
            }
            default: {
                int noResult = ScanCodeActivity.NO_RESULT;
                ((BarcodeResultCallback) target).invoke(obj);
                break;
            }
        }
    }
}
