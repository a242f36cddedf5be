/*
 * Shows loan records, each with a date, a name and a delete control, or a single placeholder row
 * when there are none. getView picks between the item layout and the empty layout, and it uses
 * whether the recycled view carries a ViewHolder tag to tell which layout that view holds. Clicks
 * on the delete control and on the row body pass the position to the two listeners given to the
 * constructor, and each listener is called only if it is non-null.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CurApplyAdapter extends BaseAdapter {

    private int mode;

    /**
     * Both lists are read at the same position, so names needs at least as many entries as times.
     */
    private List<String> times;
    private List<String> names;

    IOnItemRightClickListener rightClickListener = null;
    OnLLItemClickListner llItemClickListener = null;

    public interface IOnItemRightClickListener {
        void onItemRightClick(View v, int position);
    }

    public interface OnLLItemClickListner {
        void onItemClick(View v, int position);
    }

    public CurApplyAdapter(List<String> times, List<String> names, int mode,
                           IOnItemRightClickListener rightClickListener,
                           OnLLItemClickListner llItemClickListener ) {
        this.times = times;
        this.names = names;
        this.mode = mode;
        this.rightClickListener = rightClickListener;
        this.llItemClickListener = llItemClickListener;
    }

    @Override
    public int getCount() {
        // Returning 1 for an empty list leaves room for the placeholder row that getView inflates
        // in that case.
        return times.size() == 0 ? 1 : times.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (times.size() != 0) {
            // Only item rows get a tag, set by ViewHolder.from. An untagged recycled view is
            // therefore a placeholder and is replaced with a fresh item layout.
            if (convertView == null || convertView.getTag() == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_cur_apply, null);
            }
            ViewHolder holder = ViewHolder.from(convertView);
            if (times.size() != 0) {
                String name = null;
                String time = times.get(position);

                name = names.get(position);

                // Example: "/Date(1500000000000+0800)/" yields 1500000000000, the text between the
                // first "(" and the next "+". That number is read as milliseconds since the epoch
                // and shown as yyyy-MM-dd in the default time zone. A value without "(" makes
                // index [1] fail.
                String dataStr = time.split("\\(")[1].split("\\+")[0];
                long theTime = Long.parseLong(dataStr);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String date = formatter.format(new Date(theTime));

                holder.timeView.setText("贷款时间: " + date);
                holder.nameView.setText(name);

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
                            llItemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
        } else if (convertView == null || convertView.getTag() != null) {
            // A tagged recycled view holds an item layout, so a new placeholder is inflated. An
            // untagged one is already a placeholder and is reused as it is.
            convertView = View.inflate(parent.getContext(), R.layout.item_empty_apply, null);
        }
        return convertView;
    }


    static class ViewHolder {

        private TextView timeView;
        private TextView productView;
        private TextView nameView;
        private LinearLayout itemLayout;

        private TextView deleteView;


        public static ViewHolder from(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item);
                holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                holder.productView = (TextView) convertView.findViewById(R.id.tv_chanping);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
                convertView.setTag(holder);
            }
            return holder;
        }

    }


}
