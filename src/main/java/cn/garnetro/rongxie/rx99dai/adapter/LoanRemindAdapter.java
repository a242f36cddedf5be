/*
 * Lists loan repayment reminders with how many instalments have come due out of the total. The
 * constructor works out each count once, from the first repayment date and the term count, and
 * keeps it. The counts therefore reflect the day the adapter was built, not the day a row is
 * drawn.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanRemindAdapter extends BaseAdapter {

    private List<String> titles;
    private List<String> qxList;
    private List<String> dychkList;
    //每条提醒已经到期的期数
    private List<Integer> monthsPassed = new ArrayList<>();

    /**
     * qxList and dychkList need an entry for every title, and a non-numeric term or a malformed
     * date throws while the adapter is built.
     */
    public LoanRemindAdapter(List<String> titles, List<String> qxList, List<String> dychkList) {
        this.titles = titles;
        this.qxList = qxList;
        this.dychkList = dychkList;
        for (int i = 0; i < titles.size(); i++) {
            monthsPassed.add(countMonthsPassed(dychkList.get(i), Integer.parseInt(qxList.get(i))));
        }
    }

    /**
     * 从首次还款日(yyyy-M-d)到今天已经到了几个还款日, 今天正好是还款日也算, 最多为总期数
     */
    private static int countMonthsPassed(String dychk, int qx) {
        // The dash is escaped for the regex, and the text needs three numeric parts or the parsing
        // below throws.
        String[] strings = dychk.split("\\-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]);
        int day = Integer.parseInt(strings[2]);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Example: first due day 15 in month 3, today
        // day 20 of month 5 of the same year: 0*12 + (5 - 3) = 2.
        int months = (today.get(Calendar.YEAR) - year) * 12 + (today.get(Calendar.MONTH) + 1 - month);
        // Continuing the example, day 20 is on or past day 15, so months becomes 3: the due days
        // of months 3, 4 and 5 have come.
        if (today.get(Calendar.DAY_OF_MONTH) >= day) {
            months++;
        }
        // A first date still ahead makes months negative, which clamps to 0; with qx 12, a count
        // of 15 shows as 12.
        return Math.max(0, Math.min(months, qx));
    }

    /**
     * Returns the adapter's own list, so changes made through it show in the rows.
     */
    public List<Integer> getMonthsPassed() {
        return monthsPassed;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_loan_remind, null);
        }
        ViewHolder holder = ViewHolder.from(convertView);
        holder.titleView.setText(titles.get(position));
        // Shown as due over total, for example "3/12".
        holder.qishuView.setText(monthsPassed.get(position) + "/" + qxList.get(position));
        return convertView;
    }

    static class ViewHolder {

        private TextView titleView;
        private TextView qishuView;

        public static ViewHolder from(View convertView) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                holder.qishuView = (TextView) convertView.findViewById(R.id.tv_qishu);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
