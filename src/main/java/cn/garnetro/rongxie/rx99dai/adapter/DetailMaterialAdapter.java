package cn.garnetro.rongxie.rx99dai.adapter;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.List;

/** A material type's image titles, one tile each. */
public class DetailMaterialAdapter extends StringAdapter {

    public DetailMaterialAdapter(List<String> titles) {
        super(titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_material;
    }
}
