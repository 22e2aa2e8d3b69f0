/*
 * Builds a dialog pinned to the bottom that holds the caller's layout above three NumberPickers.
 * setPicker fills the first column and calls linkFrom, and each wheel's change listener calls
 * linkFrom for the columns to its right. The second and third lists are therefore always indexed
 * by the current values of the wheels before them. The starting rows are reused on every refill,
 * and returnData reads the wheels as they stand.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Bottom picker of one to three linked columns: the second column lists the entries of the row
 * chosen in the first, the third those of the rows chosen in the first two. The caller's layout
 * (title and buttons) sits above the columns and is handed to the CustomListener; returnData
 * reports the chosen rows to the OnOptionsSelectListener.
 */
public class TradePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    /**
     * Starting rows for the three columns. They are applied again, clamped, whenever a column is
     * refilled, so moving the first wheel puts the others back on these rows, not where they were.
     */
    private final int[] selectOptions;
    private List<? extends List<String>> options2Items;
    private List<? extends List<? extends List<String>>> options3Items;

    private TradePickerView(Builder builder) {
        Context context = builder.context;
        optionsSelectListener = builder.optionsSelectListener;
        selectOptions = builder.selectOptions;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Inflated against root so its layout params suit a LinearLayout, but added on its own so
        // it sits above the wheels.
        View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(custom);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = new NumberPicker(context);
            // Blocks focus on the picker's text field, so rows are picked by scrolling, not by
            // typing.
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Without wrapping, the first and last rows are ends, not neighbours.
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Wheel 0 refills columns 1 and 2 and wheel 1 refills only column 2; wheel 2
                    // reaches linkFrom(3), which changes nothing.
                    linkFrom(column + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        // setLayoutRes must have been called before build, since both the layout and this listener
        // come from it.
        builder.customListener.customLayout(custom);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPicker(List<String> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<String> options1Items, List<? extends List<String>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<String> options1Items, List<? extends List<String>> options2Items,
                          List<? extends List<? extends List<String>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheels[0], options1Items, selectOptions[0]);
        linkFrom(1);
    }

    // Refills the columns from the given one on, after a choice to their left changed.
    private void linkFrom(int column) {
        if (column <= 1) {
            // With the first wheel on row 2, the second column shows options2Items.get(2); a null
            // options2Items hides the column.
            fill(wheels[1], options2Items == null ? null : options2Items.get(wheels[0].getValue()), selectOptions[1]);
        }
        if (column <= 2) {
            // Both earlier rows select the third list; for example, rows 2 and 1 give
            // options3Items.get(2).get(1).
            fill(wheels[2], options3Items == null ? null : options3Items.get(wheels[0].getValue()).get(wheels[1].getValue()), selectOptions[2]);
        }
    }

    // A column with no entries is hidden.
    private void fill(NumberPicker wheel, List<String> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        // The labels are cleared first so the range is never changed while the old array, possibly
        // shorter than the new range, is still attached.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[items.size()]));
        // A starting row past the end is clamped; for example, row 5 with three entries selects
        // row 2.
        wheel.setValue(Math.min(selected, items.size() - 1));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    //把选中的行交给监听
    public void returnData() {
        // A hidden column reports row 0, not the leftover value of its wheel.
        int option2 = wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0;
        int option3 = wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0;
        // The view argument is always null here.
        optionsSelectListener.onOptionsSelect(wheels[0].getValue(), option2, option3, null);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private int[] selectOptions = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            // The third starting row defaults to 0.
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions = new int[]{option1, option2, option3};
            return this;
        }

        public TradePickerView build() {
            return new TradePickerView(this);
        }
    }
}
