package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's stark span provider (not served): a provider of its own item type that
 * the adapters register beside their item provider; StkProviderMultiAdapter gives no item its
 * type, so it draws nothing.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int size;

    public StkSingleSpanProvider(int size) {
        this.size = size;
    }

    @Override
    public int getItemViewType() {
        return -size;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
