package unnamed;

/**
 * A {@link ValueProvider} that hands out {@link LazyValue} wrappers around a delegate provider.
 */
public final class ProviderOfLazy<T> implements ValueProvider<LazyValue<T>> {
  public final ValueProvider<T> delegate;

  public ProviderOfLazy(ValueProvider<T> delegate) {
    this.delegate = delegate;
  }

  public static <T> ValueProvider<LazyValue<T>> create(ValueProvider<T> delegate) {
    return new ProviderOfLazy<>(ProviderChecks.checkNotNull(delegate));
  }

  @Override
  public LazyValue<T> get() {
    return LazyProviders.lazy(this.delegate);
  }
}
