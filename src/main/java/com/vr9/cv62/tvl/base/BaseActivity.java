package com.vr9.cv62.tvl.base;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends BFYBaseActivity {
    /** What postEventBus posts: a code and the object that goes with it. */
    public static class Event {
        public final int code;
        public final Object object;

        public Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }

    public void postEventBus(int code, Object object) {
        EventBus.getDefault().post(new Event(code, object));
    }
}
