/*
 * Exercises library code through the application's public entry points and checks what each path
 * returns under Robolectric on SDK 35. Each test builds only the inputs it needs: a hand-written
 * parcel, a package installed in the shadow package manager, a subclassed client, or a static
 * client list. Work posted to loopers runs only when `runLoopers` or a shadow looper is idled, so
 * the assertions always come after that step. The static client collection used by the dump test
 * is shared state, so that test clears it before adding its own client.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzbq;
import com.google.crypto.tink.proto.JwtRsaSsaPkcs1Algorithm;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AvailabilityChecker;
import unnamed.ObjectCountLinkedHashMap;
import unnamed.IntentListCreator;
import unnamed.JsonArrayConverter;
import unnamed.LocationSettingsClient;
import unnamed.RemoteServiceClient;
import unnamed.RsaSsaParams;
import unnamed.StubApiClient;

/** Library calls of the first commit that run through outside code. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LibraryCallsTest {
    /**
     * The Robolectric application context. It is shared by the Play Services tests, and the shadow
     * package manager installs into it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void arrayConverterGivesJsonValuesNotJsonText() {
        // The converter returns plain Java values such as lists, not JSON text, so wrapping the
        // result in a JSONArray gives nested arrays instead of quoted strings. The inner `int[]
        // {1}` comes out as `[1]`, so nested primitive arrays are converted too.
        List<?> values = (List<?>) new JsonArrayConverter().serialize(new Object[] {"a", 2, true, new int[] {1}});
        assertEquals("[\"a\",2,true,[1]]", new JSONArray(values).toString());
        assertEquals("[1,2]", new JSONArray((List<?>) new JsonArrayConverter().serialize(new int[] {1, 2})).toString());
    }

    /** A safe-parcel field whose size follows its header. */
    private static void writeField(Parcel parcel, int id, String value) {
        parcel.writeInt(0xFFFF0000 | id);
        // Records where the size int goes so it can be filled in after the body's length is known.
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(value);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        // Back-patches the size to count only the body after the size int. If the string takes 48
        // bytes, then end = sizeAt + 4 + 48 and the stored size is 48.
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(end);
    }

    @Test
    public void creatorSkipsAnUnknownLongFormField() {
        Parcel parcel = Parcel.obtain();
        // Object header, then a zero placeholder at position 4 that is patched below.
        parcel.writeInt(0xFFFF4F45);
        parcel.writeInt(0);
        // Field 9 comes before field 3, so the reader has to skip a field it has no slot for and
        // still find the later one.
        writeField(parcel, 9, "unknown to the reader");
        writeField(parcel, 3, "tag");
        int end = parcel.dataPosition();
        parcel.setDataPosition(4);
        // The object size counts everything after the header and size ints, which is why 8 is
        // subtracted.
        parcel.writeInt(end - 8);
        parcel.setDataPosition(0);
        assertTrue(new IntentListCreator().createFromParcel(parcel) instanceof zzbq);
        // The reader must stop exactly at the end of the object. That only happens if it used
        // field 9's stored size to skip it rather than stopping at it.
        assertEquals(end, parcel.dataPosition());
    }

    private static void runLoopers() {
        // Runs five passes over every looper, so tasks that one looper's work posts to another
        // looper, or back to itself, also run. Five is a fixed bound, not a wait until all loopers
        // are quiet.
        for (int i = 0; i < 5; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
        }
    }

    @Test
    public void locationSettingsCheckFailsWhenPlayServicesAreMissing() {
        List<Exception> failures = new ArrayList<>();
        // No Play Services package is installed in this test, so the check has to fail through the
        // task's failure listener, not by throwing.
        new LocationSettingsClient(context).checkLocationSettings(new LocationSettingsRequest()).addOnFailureListener(failures::add);
        runLoopers();
        assertEquals(1, failures.size());
        // The failure must be an ApiException, or the cast fails. Its status code carries the
        // connection result.
        assertEquals(ConnectionResult.SERVICE_MISSING, ((ApiException) failures.get(0)).getStatus().getStatusCode());
    }

    @Test
    public void serviceBoundWithoutBinderFailsTheConnection() {
        // Installs an enabled package under the checker's package name and client version so the
        // availability check passes and the client goes on to bind.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = AvailabilityChecker.PACKAGE;
        playServices.setLongVersionCode(AvailabilityChecker.CLIENT_VERSION);
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = AvailabilityChecker.PACKAGE;
        playServices.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(playServices);
        List<Integer> suspended = new ArrayList<>();
        List<Integer> failed = new ArrayList<>();
        RemoteServiceClient.ConnectionCallbacks callbacks = new RemoteServiceClient.ConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
                suspended.add(cause);
            }
        };
        RemoteServiceClient<IInterface> client = new RemoteServiceClient<IInterface>(context, Looper.getMainLooper(), 1,
                callbacks, result -> failed.add(result.getErrorCode()), null) {
            @Override
            public IInterface createServiceInterface(android.os.IBinder binder) {
                // Returns no interface, so the connection cannot complete even if a binder
                // arrives.
                return null;
            }

            @Override
            public String getServiceDescriptor() {
                return "com.example.IService";
            }

            @Override
            public String getStartServiceAction() {
                return "com.example.START";
            }
        };
        // The availability check and the connect attempt are posted, so nothing is recorded until
        // the loopers run.
        client.checkAvailabilityAndConnect();
        runLoopers();
        // Exactly one failure with code 16 is expected, and no suspension. A failed connect must
        // not also be reported as suspended.
        assertEquals(Arrays.asList(16), failed);
        assertEquals(Arrays.asList(), suspended);
    }

    @Test
    public void linkedCountMapOfExpectedSizeZeroGrowsOnPut() {
        ObjectCountLinkedHashMap<String> counts = ObjectCountLinkedHashMap.createWithExpectedSize(0);
        // A map sized for zero entries must still accept a put. Put returns the previous count,
        // which is 0 for a new key.
        assertEquals(0, counts.put("a", 1));
        assertEquals(1, counts.size());
    }

    @Test
    public void rsaAlgorithmNumberNamesItsAlgorithm() {
        // Algorithm number 1 must map to the RS256 enum constant when read back through the
        // builder.
        assertEquals(JwtRsaSsaPkcs1Algorithm.RS256, RsaSsaParams.newBuilder().setAlgorithmValue(1).getAlgorithm());
    }

    @Test
    public void dumpHeadsEachClientAndHasItDumpTwoSpacesDeeper() {
        // Overrides `dump` to print one line at whatever prefix it is given, so the output shows
        // the indent that `dumpAll` passes down.
        GoogleApiClient client = new StubApiClient("not connected") {
            @Override
            public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
                writer.println(prefix + "client");
            }
        };
        // Locks the same collection that `dumpAll` reads. Clearing it makes the index in the
        // expected output 0, whatever earlier tests added.
        synchronized (GoogleApiClient.Oooo00o()) {
            GoogleApiClient.Oooo00o().clear();
            GoogleApiClient.Oooo00o().add(client);
        }
        StringWriter out = new StringWriter();
        GoogleApiClient.dumpAll("  ", FileDescriptor.out, new PrintWriter(out), new String[0]);
        // The header uses the caller's two-space prefix. The client's own line is two spaces
        // deeper, so it has four.
        assertEquals("  GoogleApiClient#0\n    client\n", out.toString());
    }
}
