/*
 * Shows the logged-in section of the net banking list. bind copies the phone number and timer text
 * from a LoginSection into its views and registers this holder as click listener on all three
 * views. A click on any of them is matched by view id and forwarded to the listener's
 * showLoginSettings. The listener is only stored by bind, so clicks that arrive before the first
 * bind find it null and do nothing.
 */
package com.payu.ui.model.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.R;
import com.payu.ui.model.listeners.OnNetBankingAdapterListener;
import com.payu.ui.model.models.AdapterViewSections;

public final class LoginSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Replaced on every bind, so a recycled holder forwards clicks to the listener from its most
     * recent bind.
     */
    private OnNetBankingAdapterListener onNetBankingAdapterListener;
    private TextView tvLoggedInPhoneNumber;
    private ImageView ivLoginSettings;
    private TextView tvTimer;

    public LoginSectionViewHolder(View view) {
        super(view);
        this.tvLoggedInPhoneNumber = view.findViewById(R.id.tvGlobalVaultPhoneNumber);
        this.ivLoginSettings = view.findViewById(R.id.ivGvSettings);
        this.tvTimer = view.findViewById(R.id.tvTimer);
    }

    public final void bind(AdapterViewSections.LoginSection loginSection, OnNetBankingAdapterListener netBankingAdapterListener) {
        this.tvTimer.setText(loginSection.getTimerString());
        this.onNetBankingAdapterListener = netBankingAdapterListener;
        this.tvLoggedInPhoneNumber.setText(loginSection.getPhoneNumber());
        ImageView imageView = this.ivLoginSettings;
        String phoneNumber = loginSection.getPhoneNumber();
        // The settings icon shows only when the phone number is non-null and non-empty. For
        // example, an empty string sets it to GONE, which also removes it from the layout.
        imageView.setVisibility(phoneNumber != null && phoneNumber.length() != 0 ? View.VISIBLE : View.GONE);
        // Listeners are attached even when the icon is hidden. A GONE view receives no touches, so
        // the icon's listener only fires after a later bind makes it visible.
        this.tvLoggedInPhoneNumber.setOnClickListener(this);
        this.ivLoginSettings.setOnClickListener(this);
        this.tvTimer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails every branch below, so no call is made.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int tvTimer = R.id.tvTimer;
        // All three ids end in the same showLoginSettings call. The branches differ only in which
        // view was tapped.
        if (viewId != null && viewId == tvTimer) {
            if (onNetBankingAdapterListener != null) {
                onNetBankingAdapterListener.showLoginSettings();
            }
            return;
        }
        int tvGlobalVaultPhoneNumber = R.id.tvGlobalVaultPhoneNumber;
        if (viewId != null && viewId == tvGlobalVaultPhoneNumber) {
            if (onNetBankingAdapterListener != null) {
                onNetBankingAdapterListener.showLoginSettings();
            }
            return;
        }
        int ivGvSettings = R.id.ivGvSettings;
        if (viewId != null && viewId == ivGvSettings) {
            if (onNetBankingAdapterListener != null) {
                onNetBankingAdapterListener.showLoginSettings();
            }
            return;
        }
    }
}
