/*
 * The gfd tools widgets are exercised under Robolectric with native graphics, so drawing on a
 * Canvas produces real pixels that can be counted. The first test shows an alert dialog, an ID
 * confirmation dialog and a LinearListView. It routes every callback into one shared list whose
 * final order is asserted, then draws a styled PengatonCenterCircleView and checks its colours.
 * The second test draws the circle view with default attributes and compares its measured width
 * with its title text. The third checks that LinearListView reuses a view only for a row of the
 * same view type.
 */
package com.galsanex.gfd.tools.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsanex.gfd.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: the com.galsanex.gfd.tools widgets, built with their resources and used as a caller would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GfdToolsWidgetsTest {

    @Test
    public void widgetsBuildShowAndAnswerTheirCallers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends a tag here. The single assertion below therefore proves both which
        // callbacks fired and the order in which they fired.
        final List<String> calls = new ArrayList<>();

        OperatorAlertDialog alert = new OperatorAlertDialog(activity, "t", "c", " ");
        alert.setOnBtnDialogClick(new OperatorAlertDialog.OnBtnDialogClick() {
            @Override
            public void onBtnDialogClick(Dialog dialog) {
                calls.add("alert");
                // The listener closes the dialog itself. The later isShowing check therefore
                // passes whether or not the button dismisses the dialog on its own.
                dialog.dismiss();
            }
        });
        alert.show();
        assertSame(alert, ShadowDialog.getLatestDialog());
        assertEquals("c", ((TextView) alert.findViewById(R.id.tv_operator_content)).getText().toString());
        // The fourth constructor argument is a blank string. With it, the test expects the button
        // to show the tools_dialog_konw string.
        assertEquals(activity.getString(R.string.tools_dialog_konw),
                ((TextView) alert.findViewById(R.id.btn_ok)).getText().toString());
        alert.findViewById(R.id.btn_ok).performClick();
        assertFalse(alert.isShowing());

        IDConfirmDialog confirm = new IDConfirmDialog(activity, "n", "110101199001011234");
        confirm.setOnIDCardDialogClick(new IDConfirmDialog.OnIDCardDialogClick() {
            @Override
            public void onIDCardDialogClick(Dialog dialog, boolean isClickBtn) {
                calls.add("id " + isClickBtn);
            }
        });
        confirm.show();
        assertEquals("110101199001011234", ((TextView) confirm.findViewById(R.id.tv_id_number)).getText().toString());
        // Cancel is clicked before OK on the same shown dialog. The expected list requires these
        // clicks to reach the listener as false and then true.
        confirm.findViewById(R.id.btn_cancel).performClick();
        confirm.findViewById(R.id.btn_ok).performClick();

        LinearListView list = new LinearListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
        list.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                calls.add("row " + position);
            }
        });
        // The three rows must exist straight after setAdapter, with no measure or layout pass run
        // first.
        assertEquals(3, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
        // Clicking the third child must reach the listener with position 2.
        list.getChildAt(2).performClick();

        assertEquals(Arrays.asList("alert", "id false", "id true", "row 2"), calls);

        // The attributes are given as strings, so values such as "20sp", "2px" and "#ff0000" go
        // through the normal resource parsing when the view reads them.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cvTitleText, "300").addAttribute(R.attr.cvTitleText2, "0000000000")
                .addAttribute(R.attr.cvTitleTextSize, "20sp").addAttribute(R.attr.cvTitleTextSize2, "40sp")
                .addAttribute(R.attr.cvCircleWidth, "2px").addAttribute(R.attr.cvCircleColor, "#ff0000")
                .addAttribute(R.attr.cvTitleTextColor, "#000000").addAttribute(R.attr.cvTitleTextColor2, "#0000ff")
                .build();
        PengatonCenterCircleView circle = new PengatonCenterCircleView(activity, attrs);
        circle.setShowNumber(300);
        // curentNumber is read only after the main looper has been advanced by two seconds. This
        // lets any updates that setShowNumber posted or timed finish before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(300, circle.curentNumber);
        // A MeasureSpec of 0 means UNSPECIFIED with size 0, so the view chooses its own width and
        // height.
        circle.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(circle.getMeasuredWidth(), circle.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(bitmap));
        int red = 0;
        int blue = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts as red when its red channel is above 200 and its blue below 60,
                // and as blue in the reverse case. #ff0000 and #0000ff both qualify, while the
                // black title colour matches neither count.
                red += Color.red(pixel) > 200 && Color.blue(pixel) < 60 ? 1 : 0;
                blue += Color.blue(pixel) > 200 && Color.red(pixel) < 60 ? 1 : 0;
            }
        }
        assertTrue("circle in cvCircleColor", red > 0);
        assertTrue("second line in cvTitleTextColor2", blue > 0);
    }

    @Test
    public void circleViewFitsWhatItShowsAndDrawsWithDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PengatonCenterCircleView bare = new PengatonCenterCircleView(activity);
        bare.setPadding(20, 20, 20, 20);
        bare.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(bare.getMeasuredWidth(), bare.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bare.draw(new Canvas(bitmap));
        int black = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact opaque black is counted, so antialiased edge pixels are ignored. The
                // ring must therefore draw at least some solid default-coloured pixels.
                black += bitmap.getPixel(x, y) == Color.BLACK ? 1 : 0;
            }
        }
        assertTrue("ring in the default colour and width", black > 0);

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cvTitleText, "WWWW").addAttribute(R.attr.cvTitleText2, "i").build();
        PengatonCenterCircleView titled = new PengatonCenterCircleView(activity, attrs);
        titled.measure(0, 0);
        Paint paint = new Paint();
        // The reference text size is 16sp. The assertion treats this as the size at which the view
        // draws its first line when no size attribute is given.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, activity.getResources().getDisplayMetrics()));
        Rect title = new Rect();
        paint.getTextBounds("WWWW", 0, 4, title);
        // The first line is the wide "WWWW" and the second line is the narrow "i". A width that
        // fitted only the second line would fail this check.
        assertTrue("first line fits", titled.getMeasuredWidth() >= title.width());
    }

    @Test
    public void linearListViewGivesRowsOnlyAViewOfTheirType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> rows = new ArrayList<>(Arrays.asList("text"));
        // Layout resource 0 is never inflated because getView is overridden. Views are created by
        // type, and any convertView passed in is returned as it is. A wrongly typed recycled view
        // would therefore survive to the assertion.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, 0, rows) {
            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).equals("text") ? 0 : 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return convertView != null ? convertView
                        : getItemViewType(position) == 0 ? new TextView(getContext()) : new ImageView(getContext());
            }
        };
        LinearListView list = new LinearListView(activity);
        list.setAdapter(adapter);
        // The only row changes from type 0 to type 1 and the data set is notified. If the TextView
        // built first were passed back as convertView, the row would stay a TextView and the
        // instanceof check would fail.
        rows.set(0, "image");
        adapter.notifyDataSetChanged();
        assertTrue(list.getChildAt(0) instanceof ImageView);
    }
}
