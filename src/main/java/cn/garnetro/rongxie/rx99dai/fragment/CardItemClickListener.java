/*
 * Opens the detail screen for a tapped credit card. The adapter reports a position, which indexes
 * the fragment's cardList, and the matching bean is passed to CreditDetailActivity under the "row"
 * extra.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.content.Intent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.CreditDetailActivity;
import cn.garnetro.rongxie.rx99dai.adapter.CreditCardAdapter;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;

class CardItemClickListener implements CreditCardAdapter.OnItemClickListener {
    private final CreditCardFragment fragment;

    CardItemClickListener(CreditCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        CreditCardResponse.CreditCardBean creditCardBean = fragment.cardList.get(position);
        Intent intent = new Intent(fragment.context, CreditDetailActivity.class);
        intent.putExtra("row", creditCardBean);
        fragment.startActivity(intent);
        // Called right after startActivity so that the custom enter and exit animations replace
        // the default transition.
        fragment.getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }
}
