// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform, which no registry serves: its
// JSON encoder, built with firebase-encoders-json and no report encoders registered.
package transform;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class ReportJsonTransform {
    public static final DataEncoder encoder = new JsonDataEncoderBuilder().build();
}
