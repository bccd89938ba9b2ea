package app.country.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.country.bean.CountryPlan;

/**
 * Placeholder for the web+direct+repeat helper's CountryAdapter: only the members the clean+status
 * files call.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryPlan, BaseViewHolder> {
    public CountryAdapter(List<CountryPlan> all, List<CountryPlan> shown) {
        super(android.R.layout.simple_list_item_1, shown);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountryPlan item) {
    }
}
