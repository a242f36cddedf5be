/*
 * Shows loan products in a RecyclerView. Each row shows a logo, the title joined with the
 * institution name, the target group, applicant count, success rate, average amount, average time,
 * rate and description, plus a recommendation badge when zhanshiType is 0. onCreateViewHolder
 * records the parent's Context for Glide and inflates a row, and onBindViewHolder fills it from
 * the item at that position. The adapter works on the list it was given, which clear, addAll and
 * getItems share with the caller. Row clicks pass the bound position to the listener set through
 * setOnItemClickListener.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;

import com.bumptech.glide.Glide;

import java.util.List;

public class CurrentLoanAdapter extends RecyclerView.Adapter {

    private List<CurrentRecyclerViewResponse.RecyclerViewBean> items;
    private Context context;



    public  interface  OnItemClickListener{
        public void onItemClick(int position);
    }

    OnItemClickListener itemClickListener=null;

    public CurrentLoanAdapter(List<CurrentRecyclerViewResponse.RecyclerViewBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This Context is saved before inflation and reused by Glide in onBindViewHolder.
        // RecyclerView creates a holder before it binds one, so the Context is set by the time it
        // is needed.
        context = parent.getContext();
        View view = View.inflate(context, R.layout.item_current_loan, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        CurrentRecyclerViewResponse.RecyclerViewBean recyclerViewBean = items.get(position);

        int zhanshiType = recyclerViewBean.getZhanshiType();
        String photo = recyclerViewBean.getPhoto();
        String title = recyclerViewBean.getTitle();
        String jgName = recyclerViewBean.getJgName();
        String jobtypes = recyclerViewBean.getJobtypes();
        int shenqingcount = recyclerViewBean.getShenqingcount();
        double xchenggonglv = recyclerViewBean.getXchenggonglv();
        double pjed = recyclerViewBean.getPjed();
        String pjshijian = recyclerViewBean.getPjshijian();
        double lilv = recyclerViewBean.getLilv();
        String comment = recyclerViewBean.getComment();

        // The photo path is appended to a fixed image host. centerCrop fills the icon, and the
        // placeholder shows until loading completes.
        Glide.with(context)
                .load("http://img.lending.example"+photo)
                .centerCrop()
                .placeholder(R.drawable.logo_loal)
                .into(myViewHolder.iconView);
        myViewHolder.titleView.setText(title+"—"+jgName);
        myViewHolder.crowdView.setText("适用人群 : "+jobtypes);
        myViewHolder.countView.setText("申请人数 : "+shenqingcount+"人");
        // The doubles are concatenated in Java's default string form, so a rate of 85 shows as
        // 85.0% and an amount of 5 shows as 5.0 followed by the unit.
        myViewHolder.successPercentView.setText(xchenggonglv+"%");
        myViewHolder.avgCashView.setText(pjed+"万");
        myViewHolder.avgTimeView.setText(pjshijian);
        myViewHolder.consultRateView.setText(lilv+"%");
        myViewHolder.describeView.setText(comment);

        // Both branches are needed because a recycled holder keeps the badge visibility left by
        // the item it showed last.
        if (zhanshiType == 0){
            myViewHolder.tuijianView.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tuijianView.setVisibility(View.GONE);
        }

        myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the shared list without calling notifyDataSetChanged, so the RecyclerView shows
     * the new rows only after a later notify call.
     */
    public void addAll(List<CurrentRecyclerViewResponse.RecyclerViewBean> list) {
        items.addAll(list);

    }
    /**
     * Returns the live list, not a copy, so changes made through it change what the adapter shows.
     */
    public List<CurrentRecyclerViewResponse.RecyclerViewBean> getItems(){
        return items;
    }

    /**
     * 添加条目点击事件
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }



    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private ImageView tuijianView;
        private TextView crowdView;
        private TextView countView;
        private TextView successPercentView;
        private TextView avgCashView;
        private TextView avgTimeView;
        private TextView consultRateView;
        private TextView describeView;
        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemLayout = ((RelativeLayout) itemView.findViewById(R.id.rl_rv_item));
            iconView = ((ImageView) itemView.findViewById(R.id.iv_icon));
            titleView = ((TextView) itemView.findViewById(R.id.tv_title));
            tuijianView = ((ImageView) itemView.findViewById(R.id.iv_tuijian));
            crowdView = ((TextView) itemView.findViewById(R.id.tv_crowd));
            countView = ((TextView) itemView.findViewById(R.id.tv_count));
            successPercentView = ((TextView) itemView.findViewById(R.id.tv_success_percent));
            avgCashView = ((TextView) itemView.findViewById(R.id.tv_avg_cash));
            avgTimeView = ((TextView) itemView.findViewById(R.id.tv_avg_time));
            consultRateView = ((TextView) itemView.findViewById(R.id.tv_consult_rate));
            describeView = ((TextView) itemView.findViewById(R.id.tv_describe));
        }

    }
}
