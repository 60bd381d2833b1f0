package searchinjection;

/** Injects the fields of the series search screen the component was built for. */
public interface SearchFragmentComponent {
    void injectSearch();
}
