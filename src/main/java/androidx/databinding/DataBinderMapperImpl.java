/*
 * Registers the app module's mapper once, at construction, so layout ids resolve to their
 * generated bindings.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: the app's mapper, and through its dependencies the
 * mappers of the base, customview and player modules and of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvavia.mytv.DataBinderMapperImpl());
    }
}
