/*
 * Fills the title and subtitle views of an OTM message row from an OTMMessageView section. Both
 * views are looked up once in the constructor and reused on every bind.
 */
package com.payu.ui.model.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.R;
import com.payu.ui.model.models.AdapterViewSections;

public final class OtmMessageViewHolder extends RecyclerView.ViewHolder {
    private TextView tvOtmTitle;
    private TextView tvOtmSubtitle;

    public OtmMessageViewHolder(View view) {
        super(view);
        tvOtmTitle = view.findViewById(R.id.tv_otm_title);
        tvOtmSubtitle = view.findViewById(R.id.tv_otm_subtitle);
    }

    public final void bind(AdapterViewSections.OTMMessageView otmSection) {
        // Each view is null-checked because findViewById returns null when the layout lacks that
        // id. A missing view is skipped and the other one is still filled.
        if (tvOtmTitle != null) {
            tvOtmTitle.setText(otmSection.getTitle());
        }
        if (tvOtmSubtitle != null) {
            tvOtmSubtitle.setText(otmSection.getSubTitle());
        }
    }
}
