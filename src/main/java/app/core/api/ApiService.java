package app.core.api;

import app.core.model.UrlResponse;
import i.b_2;
import retrofit2.http.GET;

public interface ApiService {

    @GET("urls")
    b_2<UrlResponse> fetchUrls();

    @GET("backup-urls")
    b_2<UrlResponse> fetchBackupUrls();
}
