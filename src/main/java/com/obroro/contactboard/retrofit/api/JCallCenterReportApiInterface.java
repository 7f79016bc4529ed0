/*
 * Caches a lazily built proxy for the call-center report service, built on the callcenter-report
 * base from JApiSetup. Its endpoints post dialer outcomes and query answered calls, unclassified
 * calls and agent performance. As with the other holders, the getter returns null while the Flux
 * URI is empty, and clearInstance forces a rebuild.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.json.callcenter.JMailingCallRefusalReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallReportDto;
import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class JCallCenterReportApiInterface {
	private static ICallCenterReportApiInterface apiInterface;

	public static ICallCenterReportApiInterface getCallCenterReportApiClient() {

		if (apiInterface == null) {
			Retrofit ret = JApiSetup.getCallCenterReportApi();
			if (ret != null) {
				apiInterface = ret.create(ICallCenterReportApiInterface.class);
			}
		}
		return apiInterface;
	}

	public static void clearInstance() {
		apiInterface = null;
	}

	public interface ICallCenterReportApiInterface {
		@POST("api/v1/dialer/agent-refusal")
		Call<ResponseBody> refuseDialing(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JMailingCallRefusalReportDto dto);

		@POST("api/v1/dialer/call")
		Call<ResponseBody> finalizeCall(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JMailingCallReportDto dto);

		/**
		 * Every filter is an optional query parameter, and null ones are dropped, so setting only
		 * page 0 and size 20 gives ?page=0&size=20. The dir parameter is filled from the argument
		 * named classification.
		 */
		@GET("api/v1/call/answered")
		Call<ResponseBody> getNotClassificated(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("agents") String agent,
				@Query("page") Long page, @Query("size") Long size, @Query("classifications") String classificationId,
				@Query("finalDate") Long finalDate, @Query("queues") String queue, @Query("dir") String classification);

		/**
		 * The same paging and filter pattern as getNotClassificated, without the classification
		 * and dir filters.
		 */
		@GET("api/v1/unclassified-calls")
		Call<ResponseBody> getUnclassificatedCalls(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("agents") String agent,
				@Query("page") Long page, @Query("size") Long size,
				@Query("finalDate") Long finalDate, @Query("queues") String queue);

		/**
		 * Unlike the two paged queries, this takes a date range as initialDate and finalDate, both
		 * sent as Long values.
		 */
		@GET("api/v1/agent/performance")
		Call<ResponseBody> getAgentPerformance(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("agents") String agent,
				@Query("finalDate") Long finalDate, @Query("initialDate") Long initialDate, @Query("queues") String queue);
	}
}
