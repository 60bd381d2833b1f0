package dependency;

/** What the view models are handed when they are built; IpTvLoginVM takes it and keeps nothing. */
public final class ViewModelDependency {
}
