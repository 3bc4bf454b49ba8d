package app;

/**
 * Data-binding variable ids of the module's layouts; _all (0) stands for "every property".
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
