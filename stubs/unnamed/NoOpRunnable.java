// Stand-in for Play services' do-nothing runnable (play-services-base, an AAR): a listener registration with nothing to run on suspension.
package unnamed;

public final class NoOpRunnable {
	public static final Runnable NO_OP = () -> {
	};

	private NoOpRunnable() {
	}
}
