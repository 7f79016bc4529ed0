/*
 * Describes the auth server's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation from these annotations and resolves each relative path against the base URL. Each
 * method returns an unexecuted Call, which the caller runs either blocking or asynchronously.
 */
package com.obroro.apphostauthclient;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IAuthAPI {
	@POST("auth/api/v1/token")
	Call<JLoginResponse> login(@Body JLogin jLogin);

	@POST("auth/api/v1/token/valid")
	Call<JUser> validateToken(@Query("nameModule") String nameModule, @Body JToken jToken);

	/**
	 * The id goes into the path, and the same user is also sent as the JSON body.
	 */
	@PUT("auth/api/v1/users/{id}")
	Call<ResponseBody> updateUser(@Path("id") Long id, @Body JUser jUser);

	@GET("auth/api/v1/tags")
	Call<List<JUserTag>> getTags();

	@GET("auth/api/v1/users/readAllUsers")
	Call<List<JUser>> getUsers();

	/**
	 * Retrofit repeats the modules query parameter once for each list element.
	 */
	@GET("auth/api/v1/users/readUsersAdminByModules")
	Call<List<JUser>> getUsersAdminByModules(@Query("modules") List<String> modules);
}
