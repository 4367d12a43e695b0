// Stand-in for Play services' CommonStatusCodes (play-services-basement, an AAR): the name of a status code.
package unnamed;

public final class ConnectionStatusCodes {
	private ConnectionStatusCodes() {
	}

	public static String getStatusCodeString(int code) {
		switch (code) {
			case -1: return "SUCCESS_CACHE";
			case 0: return "SUCCESS";
			case 1: return "SERVICE_MISSING";
			case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
			case 3: return "SERVICE_DISABLED";
			case 4: return "SIGN_IN_REQUIRED";
			case 5: return "INVALID_ACCOUNT";
			case 6: return "RESOLUTION_REQUIRED";
			case 7: return "NETWORK_ERROR";
			case 8: return "INTERNAL_ERROR";
			case 10: return "DEVELOPER_ERROR";
			case 13: return "ERROR";
			case 14: return "INTERRUPTED";
			case 15: return "TIMEOUT";
			case 16: return "CANCELED";
			case 17: return "API_NOT_CONNECTED";
			case 18: return "DEAD_CLIENT";
			// Codes 19 to 22 fall to this unknown text here, though CommonStatusCodes names each
			// of them.
			default: return "unknown status code: " + code;
		}
	}
}
