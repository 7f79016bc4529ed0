/*
 * Holds a lazily created, cached Retrofit proxy for the call-center service and declares its
 * endpoints. The first getCallCenterApiClient call builds the proxy from
 * JApiSetup.getCallCenterApi(), and later calls return the same instance. After clearInstance
 * drops it, the next call rebuilds it from the current Flux URI. Every endpoint takes an
 * Authorization header and a Flux-Module-Name header as its first two arguments, and all but one
 * return the raw ResponseBody for the caller to parse.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterAnsCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationConfig;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterDnd;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterLoginCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterOldClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterPrank;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransfer;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterUser;
import com.obroro.contactboard.retrofit.JApiSetup;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class JCallCenterApiInterface {
	/**
	 * Null until a proxy is built, and null again after clearInstance or while the Flux URI is
	 * empty.
	 */
	private static ICallCenterApiInterface apiInterface;

	/**
	 * When the Flux URI is empty, getCallCenterApi returns null, nothing is cached and this method
	 * returns null. Each later call then tries again, so callers must null-check before invoking
	 * an endpoint.
	 */
	public static ICallCenterApiInterface getCallCenterApiClient() {

		if (apiInterface == null) {
			Retrofit ret = JApiSetup.getCallCenterApi();
			if (ret != null) {
				apiInterface = ret.create(ICallCenterApiInterface.class);
			}
		}
		return apiInterface;
	}

	/**
	 * The base URL is fixed when a proxy is created, so dropping the cached one is the only way
	 * for a changed Flux URI to take effect here.
	 */
	public static void clearInstance() {
		apiInterface = null;
	}

	public interface ICallCenterApiInterface {
		/**
		 * The -all variants send a single JCallCenterLoginCredentials object as the JSON body,
		 * while queueLogin, queueLogout, queuePause and queueResume further down send an array of
		 * them.
		 */
		@PUT("api/v1/agent/login-all")
		Call<ResponseBody> loginAll(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@PUT("api/v1/agent/logout-all")
		Call<ResponseBody> logoutAll(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@PUT("api/v1/agent/pause-all")
		Call<ResponseBody> pauseAll(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@PUT("api/v1/agent/resume-all")
		Call<ResponseBody> resumeAll(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@PUT("api/v1/agent/resume-all-campaign")
		Call<ResponseBody> resumeAllCampaign(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@PUT("api/v1/agent/change-pause-campaign")
		Call<ResponseBody> changePauseCampaignToClassification(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		/**
		 * The user goes in the query string, e.g. user "42" gives GET
		 * .../api/v1/agent/status?user=42.
		 */
		@GET("api/v1/agent/status")
		Call<ResponseBody> getStatus(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("user") String user);

		@POST("api/v1/agent/dial-info")
		Call<ResponseBody> generateAnsProtocol(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterAnsCredentials creds);

		@GET("api/v1/pause-type")
		Call<ResponseBody> getPauseType(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@GET("api/v1/queue/member/description")
		Call<ResponseBody> getQueueDescription(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		/**
		 * For example, idFila "7" and size 10 give ?queue=7&size=10; a null size is simply dropped
		 * from the query.
		 */
		@GET("api/v1/call/classification")
		Call<ResponseBody> getClassificationsQueue(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("queue") String idFila,
				@Query("size") Long size);

		/**
		 * This is the only typed result in the interface. The Gson converter maps the JSON
		 * response onto JCallCenterClassificationConfig, so parsing happens inside Retrofit when
		 * the call executes rather than in caller code.
		 */
		@GET("api/v1/call/classification/config")
		Call<JCallCenterClassificationConfig> getClassificationConfig(
				@Header("Authorization") String authorization, @Header("Flux-Module-Name") String fluxModuleName);

		/**
		 * Takes the JCallCenterOldClassificationCall body to call/classification/answered, while
		 * sendClassificationCall below posts a JCallCenterClassificationCall to
		 * api/v1/classify-call.
		 */
		@POST("api/v1/call/classification/answered")
		Call<ResponseBody> sendOldClassificationCall(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterOldClassificationCall classification);

		@POST("api/v1/classify-call")
		Call<ResponseBody> sendClassificationCall(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterClassificationCall classification);

		@PUT("api/v1/dialer/dnd")
		Call<ResponseBody> dnd(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterDnd dnd);

		@POST("api/v1/agent/transfer")
		Call<ResponseBody> transfer(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterTransfer transfer);

		@GET("api/v1/extension-redirect")
		Call<ResponseBody> getTransferTypes(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@POST("api/v1/blacklist")
		Call<ResponseBody> markAsPrank(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterPrank prank);

		/**
		 * getQueuesStatus and initQueuesStatus take the same user query but hit different paths,
		 * agent/cache and agent.
		 */
		@GET("api/v1/agent/cache")
		Call<ResponseBody> getQueuesStatus(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("user") String userId);

		@GET("api/v1/agent")
		Call<ResponseBody> initQueuesStatus(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("user") String userId);

		@GET("api/v1/group/classification-required/all")
		Call<ResponseBody> getQueuesWithMandatoryClassification(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@GET("api/v1/group/resume-blocked/all")
		Call<ResponseBody> getQueuesWithResumeBloqued(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@GET("api/v1/group/tracker-active/all")
		Call<ResponseBody> getQueuesWithTrackerActive(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@PUT("api/v1/agent/pause-all-classification")
		Call<ResponseBody> pauseAllClassification(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterUser user);

		@PUT("api/v1/agent/resume-all-classification")
		Call<ResponseBody> resumeAllClassification(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterUser user);

		/**
		 * Gson serializes the list as a JSON array, so an empty list sends [] rather than omitting
		 * the body.
		 */
		@PUT("api/v1/agent/login")
		Call<ResponseBody> queueLogin(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body List<JCallCenterLoginCredentials> creds);

		@PUT("api/v1/agent/logout")
		Call<ResponseBody> queueLogout(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body List<JCallCenterLoginCredentials> creds);

		@PUT("api/v1/agent/pause")
		Call<ResponseBody> queuePause(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body List<JCallCenterLoginCredentials> creds);

		@PUT("api/v1/agent/resume")
		Call<ResponseBody> queueResume(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body List<JCallCenterLoginCredentials> creds);

		@GET("api/v1/queue/member/cache")
		Call<ResponseBody> getQueuesMembers(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);
		
		/**
		 * Reads the same queue/member/cache path as getQueuesMembers and only adds a tags query.
		 * Passing null tags produces the same request as getQueuesMembers.
		 */
		@GET("api/v1/queue/member/cache")
		Call<ResponseBody> getQueuesMembersByTags(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("tags") String tags);

		@PUT("api/v1/agent/queue")
		Call<ResponseBody> addQueueOnMember(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		/**
		 * Adding a queue sends credentials in a PUT body, but removal is a DELETE with both values
		 * in the query, e.g. user "42" and idFila "7" give ?user=42&queue=7.
		 */
		@DELETE("api/v1/agent/queue")
		Call<ResponseBody> removeQueueOnMember(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Query("user") String user,
				@Query("queue") String idFila);

		@GET("api/v1/auto-pause/config")
		Call<ResponseBody> getAutoPauseExitConfig(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@PUT("api/v1/agent/resume-all-auto-pause")
		Call<ResponseBody> resumeAllAutoPause(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JCallCenterLoginCredentials creds);

		@GET("api/v1/group/auto-transfer/all")
		Call<ResponseBody> getQueuesWithAutoTransfer(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@GET("api/v1/system/version")
		Call<ResponseBody> getVersion(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

		@GET("api/v1/group/tags/all-tags")
		Call<ResponseBody> getTagsGroups(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName);

	}
}
