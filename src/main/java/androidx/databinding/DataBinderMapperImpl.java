package androidx.databinding;

/** The merged mapper DataBindingUtil loads: the app's mapper and, through it, its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only this one mapper is added, so other modules' layouts resolve only if it reaches them.
   */
  DataBinderMapperImpl() {
    addMapper(new com.tools.countdown.DataBinderMapperImpl());
  }
}
