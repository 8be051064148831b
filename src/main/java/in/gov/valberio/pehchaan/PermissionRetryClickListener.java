package in.gov.valberio.pehchaan;

import android.content.DialogInterface;

/* Обработчик нажатия {android.content.DialogInterface.OnClickListener}
   Ввод: android.content.DialogInterface (объект диалога), int (индекс нажатой кнопки)
   Вывод: Ничего (Unit) (инкапсулирует логику повторного запроса разрешений) */
public final class PermissionRetryClickListener implements DialogInterface.OnClickListener {

    public final PermissionHelper helper;
    public final int requestCode;

    public PermissionRetryClickListener(PermissionHelper helper, int requestCode) {
        this.helper = helper;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionHelper permissionHelper = helper;
        String[] missingPermissions = (String[]) permissionHelper.missingPermissions.toArray(new String[0]);
        permissionHelper.requestPermissions(requestCode, missingPermissions);
    }
}
