/*
 * Caches a lazily built proxy for the call-center dialer service, whose single endpoint updates a
 * mailing campaign status by PUT. clearInstance drops the cached proxy so that the next getter
 * call rebuilds it from the current Flux URI.
 */
package com.obroro.contactboard.retrofit.api;

import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignStatus;
import com.obroro.contactboard.retrofit.JApiSetup;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public class JCallCenterDialerApiInterface {

	private static ICallCenterDialerApiInterface apiInterface;

	public static ICallCenterDialerApiInterface getCallCenterDialerApiClient() {

		if (apiInterface == null) {
			Retrofit ret = JApiSetup.getCallCenterDialerApi();
			if (ret != null) {
				apiInterface = ret.create(ICallCenterDialerApiInterface.class);
			}
		}
		return apiInterface;
	}

	public static void clearInstance() {
		apiInterface = null;
	}

	public interface ICallCenterDialerApiInterface {
		/**
		 * Resolves to <Flux URI>/call-center-dialer/api/v1/mailing-campaign/status.
		 */
		@PUT("api/v1/mailing-campaign/status")
		Call<ResponseBody> updateStatus(@Header("Authorization") String authorization,
				@Header("Flux-Module-Name") String fluxModuleName, @Body JMailingCampaignStatus status);
	}
}
