/*
 * Declares the app's HTTP calls for Retrofit, which builds an implementation whose methods return
 * a Call that can run synchronously or asynchronously. Each response body is converted into the
 * named model type. Most calls send the caller's key in the AuthorizationKey header, but getBtnAd
 * and sendfeedback send none. Paths that start with a slash resolve from the host root; the others
 * resolve relative to the base URL's path.
 */
package com.garnenia.vahan.status.interfaces;

import com.garnenia.vahan.status.model.RTO_Bike;
import com.garnenia.vahan.status.model.RTO_BikeVariantDetails;
import com.garnenia.vahan.status.model.RTO_BtnModel;
import com.garnenia.vahan.status.model.RTO_Car;
import com.garnenia.vahan.status.model.RTO_CarVariantDetails;
import com.garnenia.vahan.status.model.RTO_Company;
import com.garnenia.vahan.status.model.RTO_Feedback;
import com.garnenia.vahan.status.model.RTO_MostTrending;
import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.model.RTO_UpcomingModel;
import com.garnenia.vahan.status.model.RTO_Vehicle;
import com.garnenia.vahan.status.model.RtoALLOffice;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/celebrity-cars")
    Call<RTO_MostTrending> Most_Trending(@Header("AuthorizationKey") String AuthorizationKey);

    @GET("/rto-info")
    Call<RtoALLOffice> RTOALL(@Header("AuthorizationKey") String AuthorizationKey);

    @GET("/super-vehical")
    Call<RTO_SuperModel> RTO_Super_vehicle(@Header("AuthorizationKey")String AuthorizationKey );

    @GET("/upcoming-vehical")
    Call<RTO_UpcomingModel> RTO_Upcoming_vehicle(@Header("AuthorizationKey")String AuthorizationKey);
    /**
     * The vehicle number goes in the URL query string, not in a request body, even though this is
     * a POST.
     */
    @POST("vehical-info")
    Call<RTO_Vehicle> getVehicle_api(@Header("AuthorizationKey") String AuthorizationKey, @Query("vehical_number") String vehical_name);
    @GET("api/bike-v1/company-list")
    Call<RTO_Company> getCompanyistBike(@Header("AuthorizationKey") String AuthorizationKey);

    /**
     * FormUrlEncoded sends each Field as a form-encoded body parameter, so company_id goes in the
     * body.
     */
    @FormUrlEncoded
    @POST("api/bike-v1/bike-model-list")
    Call<RTO_Bike> getBikeList(@Header("AuthorizationKey") String AuthorizationKey, @Field("company_id") int company_id);

    @FormUrlEncoded
    @POST("api/bike-v1/bike-variant-detail")
    Call<RTO_BikeVariantDetails> getVariantDetailsBike(@Header("AuthorizationKey") String AuthorizationKey, @Field("variant_id") int variant_id);

    //car
    @GET("api/v1/company-list")
    Call<RTO_Company> getCompanyistCar(@Header("AuthorizationKey") String AuthorizationKey);

    /**
     * The car calls mirror the bike calls under api/v1 instead of api/bike-v1 and return car model
     * types. The car company list shares RTO_Company with the bike company list.
     */
    @FormUrlEncoded
    @POST("api/v1/car-model-list")
    Call<RTO_Car> getCarList(@Header("AuthorizationKey") String AuthorizationKey, @Field("company_id") int company_id);

    @FormUrlEncoded
    @POST("api/v1/car-variant-detail")
    Call<RTO_CarVariantDetails> getVariantDetailsCar(@Header("AuthorizationKey") String AuthorizationKey, @Field("variant_id") int variant_id);

    @GET("get-selfie-data")
    Call<RTO_BtnModel> getBtnAd();

    //RTO_ Feedback
    @FormUrlEncoded
    @POST("feedback")
    Call<RTO_Feedback> sendfeedback(@Field("app_name") String app_name, @Field("package_name") String package_name,
                                @Field("title") String title, @Field("description") String description,
                                @Field("device_name") String device_name, @Field("android_version") String android_version,
                                @Field("version") String version);
}
