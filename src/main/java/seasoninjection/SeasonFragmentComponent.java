package seasoninjection;

/** Injects the fields of the season screen the component was built for. */
public interface SeasonFragmentComponent {
    void injectSeason();
}
