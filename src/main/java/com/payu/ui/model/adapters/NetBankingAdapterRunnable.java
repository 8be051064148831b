/*
 * Wraps a change to one NetBankingAdapter row as a Runnable, so it can run later. The adapter and
 * position are captured when it is built.
 */
package com.payu.ui.model.adapters;

public final class NetBankingAdapterRunnable implements Runnable {
    public final int type;
    public final NetBankingAdapter adapter;
    public final int position;

    public NetBankingAdapterRunnable(NetBankingAdapter netBankingAdapter, int position, int type) {
        this.type = type;
        this.adapter = netBankingAdapter;
        this.position = position;
    }

    @Override
    public final void run() {
        // Type 0 calls updateItemAt and any other value calls refreshItemAt, both with the
        // captured position.
        switch (this.type) {
            case 0:
                NetBankingAdapter.updateItemAt(this.adapter, this.position);
                break;
            default:
                NetBankingAdapter.refreshItemAt(this.adapter, this.position);
                break;
        }
    }
}
