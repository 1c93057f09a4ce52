// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry): the two empty Dagger modules the Hilt components list.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    @Module
    public static final class ActivityModule {
    }

    @Module
    public static final class FragmentModule {
    }
}
