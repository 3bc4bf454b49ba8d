package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil looks up by this name (the Android build
 * generates it into every app that uses data binding; the runtime library does not ship it). It
 * merges the mappers of the app's modules, named by package and loaded when first needed, so a
 * module whose mapper is not built yet is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zentavex.mailbox");
        addMapper("com.alvolor");
        addMapper("com.valvimex");
        addMapper("com.ixmevel");
        addMapper("com.zalvitra");
        addMapper("com.lantavel");
        addMapper("com.renrenix.chanim");
    }
}
