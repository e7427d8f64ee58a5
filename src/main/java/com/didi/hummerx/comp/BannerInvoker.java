/*
 * Backs the page's Banner component. Each instance owns a ViewPager whose adapter and page-change
 * listener are the same Banner object, so data set through setData becomes one ImageView per item,
 * and pager events are forwarded to JS callbacks. invoke routes setData and setCurrentItem to the
 * pager and stores any other method name as an event listener keyed by that name, which fire later
 * looks up. Listeners must therefore be registered under the exact event names that fire uses.
 */
package com.didi.hummerx.comp;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner 轮播: a ViewPager with one image per data item (the item is the image uri). The page's
 * listeners get onPageChange(position), onPageScroll(position, offset),
 * onPageScrollStateChange(state), onItemClick(position) and onItemView(position, view).
 */
public class BannerInvoker extends BaseInvoker<BannerInvoker.Banner> {

    static class Banner extends PagerAdapter implements ViewPager.OnPageChangeListener {
        final ViewPager pager;
        /**
         * Maps an event name to its JS callback; a later registration under the same name replaces
         * the earlier one, and events with no entry are dropped.
         */
        final Map<String, JSCallback> listeners = new HashMap<>();
        /**
         * Starts empty so getCount returns 0 before the page calls setData.
         */
        List<?> data = new ArrayList<>();

        Banner(Context context) {
            pager = new ViewPager(context);
            pager.setAdapter(this);
            pager.addOnPageChangeListener(this);
        }

        void fire(String event, Object... args) {
            JSCallback listener = listeners.get(event);
            if (listener != null) {
                listener.call(args);
            }
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the ImageView itself, since instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setImageURI(Uri.parse(String.valueOf(data.get(position))));
            // The lambda captures position, so a click reports the index the page was built for,
            // e.g. 2 for the third image.
            view.setOnClickListener(v -> fire("onItemClick", position));
            container.addView(view);
            // Fired after addView, so the view passed to the page is already in the container.
            fire("onItemView", position, view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            fire("onPageScroll", position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            fire("onPageChange", position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            fire("onPageScrollStateChange", state);
        }
    }

    @Override
    public String getName() {
        return "Banner";
    }

    @Override
    protected Banner createInstance(HummerContext context) {
        return new Banner(context.getContext());
    }

    @Override
    protected Object invoke(HummerContext context, Banner banner, String methodName, Object... params) {
        switch (methodName) {
            case "setData":
                banner.data = (List<?>) params[0];
                // Needed after swapping the list so ViewPager re-reads getCount and rebuilds its
                // pages.
                banner.notifyDataSetChanged();
                break;
            case "setCurrentItem":
                banner.pager.setCurrentItem(((Number) params[0]).intValue());
                break;
            default:
                // Any other method name is taken as an event name, e.g. onPageChange, with
                // params[0] as its callback.
                banner.listeners.put(methodName, (JSCallback) params[0]);
                break;
        }
        return null;
    }
}
