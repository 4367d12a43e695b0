// Stand-in for Play services' client status query (play-services-base, an AAR): an API key and the task that answers whether its client is idle-connected.
package unnamed;

public final class ClientStatusRequest {
	private final ApiKey apiKey;
	private final TaskSource<Boolean> source = new TaskSource<>();

	public ClientStatusRequest(ApiKey apiKey) {
		this.apiKey = apiKey;
	}

	/** The API key. */
	public ApiKey OooO0oo() {
		return apiKey;
	}

	public TaskSource<Boolean> getTaskSource() {
		return source;
	}
}
