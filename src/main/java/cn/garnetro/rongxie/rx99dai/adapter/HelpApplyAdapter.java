/*
 * Shows a user's help-loan applications as swipeable rows built from parallel string lists, with
 * one placeholder row when there are none. addTimes decides the count, and every other list is
 * read at the same position, so each must be at least as long. Taps on the row body and on the
 * revealed delete view go, with the row's position, to two optional listeners given to the
 * constructor.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.List;

public class HelpApplyAdapter extends BaseAdapter {

    /**
     * In pixels, as it goes straight into LayoutParams.
     */
    private int rightViewWidth;

    private List<String> addTimes;
    private List<String> dkTypes;
    private List<String> loanAmounts;
    private List<String> creditPeriodTypes;
    private List<String> helpStatuses;
    /**
     * A row shows its VIP badge only when its flag is exactly "1".
     */
    private List<String> vipFlags;

    /**
     * Either listener may be null, and taps on that part of the row are then ignored.
     */
    IOnItemRightClickListener rightClickListener = null;
    OnLLItemClickListner llItemClickListener = null;

    public interface IOnItemRightClickListener {
        void onItemRightClick(View v, int position);
    }

    public interface OnLLItemClickListner {
        void onLLItemClick(View v, int position);
    }

    public HelpApplyAdapter(List<String> addTimes, List<String> dkTypes, List<String> loanAmounts,
                            List<String> creditPeriodTypes, List<String> helpStatuses, int rightViewWidth,
                            IOnItemRightClickListener rightClickListener,
                            OnLLItemClickListner llItemClickListener, List<String> vipFlags) {
        this.addTimes = addTimes;
        this.dkTypes = dkTypes;
        this.loanAmounts = loanAmounts;
        this.creditPeriodTypes = creditPeriodTypes;
        this.helpStatuses = helpStatuses;
        this.rightViewWidth = rightViewWidth;
        this.rightClickListener = rightClickListener;
        this.llItemClickListener = llItemClickListener;
        this.vipFlags = vipFlags;
    }

    @Override
    public int getCount() {
        // Empty data still yields one row so the placeholder can show: 0 applications give 1 row,
        // 3 give 3.
        return addTimes.size() == 0 ? 1 : addTimes.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows expose no data object, so callers work from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The placeholder is inflated fresh each time and gets no ViewHolder tag.
        if (addTimes.size() == 0) {
            return View.inflate(parent.getContext(), R.layout.item_empty_apply, null);
        }
        // A recycled placeholder has no tag, so it is replaced rather than reused as an
        // application row.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_help_apply, null);
        }
        // Reuses the tagged lookups of a recycled row, or builds and tags them on a new one.
        ViewHolder holder = ViewHolder.from(convertView);
        // 右侧删除按钮的宽度与SwipeListView可滑出的宽度一致
        holder.deleteView.setLayoutParams(new LinearLayout.LayoutParams(rightViewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // Every list must have an entry at position, or this throws IndexOutOfBoundsException.
        holder.timeView.setText(addTimes.get(position));
        holder.typeView.setText(dkTypes.get(position));
        holder.amountView.setText(loanAmounts.get(position));
        holder.periodView.setText(creditPeriodTypes.get(position));
        holder.statusView.setText(helpStatuses.get(position));
        // TextUtils.equals is null-safe, so a null flag just hides the badge.
        holder.vipView.setVisibility(TextUtils.equals(vipFlags.get(position), "1") ? View.VISIBLE : View.GONE);

        // New listeners are set on every bind, so a recycled row reports its current position, not
        // the one it was first built for.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onItemRightClick(v, position);
                }
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llItemClickListener != null) {
                    llItemClickListener.onLLItemClick(v, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {

        private LinearLayout itemLayout;
        private TextView timeView;
        private TextView typeView;
        private TextView amountView;
        private TextView periodView;
        private TextView statusView;
        private View vipView;
        private TextView deleteView;

        /**
         * Caches the findViewById results in the view's tag so a recycled row skips the lookups.
         */
        public static ViewHolder from(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
                holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
                holder.periodView = (TextView) convertView.findViewById(R.id.tv_period);
                holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                holder.vipView = convertView.findViewById(R.id.tv_vip);
                holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
