/*
 * Adds nothing to spinner_adapter_kkt. The constructor passes its arguments straight through, so
 * rows, drop-down rows and positions behave exactly as there.
 */
package com.fenrorel.qhsdd.hanoi;

import android.content.Context;

import java.util.ArrayList;

/**
 * Province (central meridian) spinner rows for Info_kinhtuyentruc: the same rows as
 * spinner_adapter_kkt, showing the province name. Positions are indices into the list passed in.
 */
public class spinner_adapter_linhvuc extends spinner_adapter_kkt {

    public spinner_adapter_linhvuc(Context context, int layout, int textViewId, ArrayList<Info_kinhtuyentruc> objects) {
        super(context, layout, textViewId, objects);
    }
}
