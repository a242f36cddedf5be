/*
 * Shows credit cards in a RecyclerView. onCreateViewHolder inflates a row and records the parent's
 * Context, and onBindViewHolder fills the icon, title, card type and application count from the
 * card at that position. Row clicks pass the bound position to the listener set through
 * setOnItemClickListener. The adapter keeps the list it is given, not a copy, so clear also
 * empties the caller's list.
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
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;

import com.bumptech.glide.Glide;

import java.util.List;

public class CreditCardAdapter extends RecyclerView.Adapter {

    private List<CreditCardResponse.CreditCardBean> cards;
    private Context context;



    public  interface  OnItemClickListener{
        public void onItemClick(int position);
    }

    OnItemClickListener itemClickListener=null;

    public CreditCardAdapter(List<CreditCardResponse.CreditCardBean> cards) {
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_credit_card, null);
        // Glide uses this saved Context in onBindViewHolder. That works because RecyclerView
        // creates a holder before it binds one.
        context = parent.getContext();
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        CreditCardResponse.CreditCardBean creditCardBean = cards.get(position);

        String imageurl = creditCardBean.getImageurl();
        String title = creditCardBean.getTitle();
        String kazhong = creditCardBean.getKazhong();
        String shenqingcount = creditCardBean.getShenqingcount();

        // imageurl is appended as it is to a fixed image host, and the card placeholder shows
        // until the image loads.
        Glide.with(context)
                .load("http://img.lending.example"+imageurl)
                .fitCenter()
                .placeholder(R.drawable.card)
                .into(myViewHolder.iconView);
        myViewHolder.titleView.setText(title);
        myViewHolder.kazhongView.setText(kazhong);
        myViewHolder.countView.setText(shenqingcount+"人");

        // The listener receives the position captured when this row was last bound.
        myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Removes every card and then notifies, so the RecyclerView redraws with no rows.
     */
    public void clear() {
        cards.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }



    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private TextView kazhongView;
        private TextView countView;
        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemLayout = ((RelativeLayout) itemView.findViewById(R.id.rl_rv_item));
            iconView = ((ImageView) itemView.findViewById(R.id.iv_icon));
            titleView = ((TextView) itemView.findViewById(R.id.tv_title));
            kazhongView = ((TextView) itemView.findViewById(R.id.tv_kazhong));
            countView = ((TextView) itemView.findViewById(R.id.tv_count));

        }

    }
}
