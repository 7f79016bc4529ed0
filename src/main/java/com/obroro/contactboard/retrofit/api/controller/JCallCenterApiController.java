/*
 * Wraps the call-center REST client in callback-style methods: each method builds a Retrofit call
 * from the shared serviceApi, tags it with the CALL_CENTER_AGENT module name, enqueues it, and
 * later passes the outcome to a method on the listener the caller supplied. Most handlers count
 * only HTTP 200 as success and parse the body with Gson into a typed entity, and several list
 * endpoints send 204 to a separate empty-result callback. Failures reach the listener either
 * synchronously, when serviceApi is null or, in most methods, when building or enqueuing the call
 * throws, or asynchronously on a non-200 status, a parse error or a transport failure. Transport
 * failures also store their message in errorMessage, one field shared by every request. A few
 * methods take no listener and only print or discard the result.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.apphostauthclient.EModule;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterAnsCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterAutoPauseExitConfig;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationConfig;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationsQueue;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterDnd;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterLoginCredentials;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterOldClassificationCall;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterPauseType;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterPrank;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueueDescription;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesMembers;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithAutoTransfer;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithResumeBloqued;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterResponseEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterStatusEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransfer;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransferTypes;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterUser;
import com.obroro.contactboard.retrofit.api.JCallCenterApiInterface;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationConfigListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationsQueueListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterPauseTypeListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueueDescriptionListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesMembersListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithAutoTransferListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithMandatoryClassificationListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithResumeBloquedListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithTrackerActiveListener;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterTransferTypesListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;

public class JCallCenterApiController {
	/**
	 * Client built once in the constructor and reused by every request method. Each method checks
	 * it for null before use, so a null client means every method fails straight away (or, for the
	 * listener-less ones, does nothing) instead of throwing.
	 */
	private final JCallCenterApiInterface.ICallCenterApiInterface serviceApi;
	/**
	 * Holds the message of the most recent transport failure from any request, written inside
	 * onFailure callbacks. It is never cleared and is not set for non-200 statuses or parse
	 * errors, so it can describe an older request than the one the caller has in mind.
	 */
	private String errorMessage;

	/**
	 * Returns whatever the last onFailure stored, or null if no transport failure has happened yet
	 * on this instance.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Takes the client from the static factory on JCallCenterApiInterface. The null checks in
	 * every method show the factory may return null.
	 */
	public JCallCenterApiController() {
		serviceApi = JCallCenterApiInterface.getCallCenterApiClient();
	}

	/**
	 * Sends the credentials to the login-all endpoint and reports through the login pair of
	 * callbacks. On HTTP 200 the body is parsed as a JCallCenterResponseEntity for onLoginSuccess;
	 * any other status, a parse or read error, a transport failure, or a null client ends in
	 * onFailureLogin.
	 */
	public void loginAll(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				// The module argument is the enum constant's name, so the server receives the
				// string CALL_CENTER_AGENT. Every request in this class sends the same module
				// value.
				Call<ResponseBody> call = serviceApi.loginAll(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				// enqueue returns at once. The callback below runs later, after the HTTP exchange,
				// so callers must not expect the listener to have been called when loginAll
				// returns.
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						// Only exactly 200 counts as success here; a 201 or 204 takes the else
						// branch and reports a failure with an empty message.
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								// ResponseBody.string() reads the whole body into memory and
								// consumes it, so it can be read only once per response.
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								// Gson maps the JSON fields onto the entity by name; fields
								// missing from the JSON keep the entity's defaults.
								listener.onLoginSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								// A malformed body or an I/O error while reading it is reported as
								// a login failure with an empty message, the same as a non-200
								// status, so the listener cannot tell the two apart.
								listener.onFailureLogin("");
							}
						} else {
							listener.onFailureLogin("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						// Transport failures (no connection, timeout, cancelled call) are the only
						// path that records a message in the shared errorMessage field before
						// passing the same text to the listener.
						errorMessage = throwable.getMessage();
						listener.onFailureLogin(errorMessage);
					}
				});
			} catch (Exception e) {
				// Catches anything thrown while creating or enqueuing the call. This runs
				// synchronously, so the listener is called before loginAll returns.
				listener.onFailureLogin("");
			}
		} else {
			// With no client, failure is reported immediately on the caller's thread.
			listener.onFailureLogin("");
		}
	}

	/**
	 * Same flow as loginAll against the logout-all endpoint, reporting through onLogoutSuccess and
	 * onFailureLogout.
	 */
	public void logoutAll(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.logoutAll(authorization,EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onLogoutSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureLogout("");
							}
						} else {
							listener.onFailureLogout("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureLogout(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureLogout("");
			}
		} else {
			listener.onFailureLogout("");
		}
	}

	/**
	 * Same flow as loginAll against the pause-all endpoint, reporting through onPauseSuccess and
	 * onFailurePause.
	 */
	public void pauseAll(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.pauseAll(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onPauseSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailurePause("");
							}
						} else {
							listener.onFailurePause("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailurePause(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailurePause("");
			}
		} else {
			listener.onFailurePause("");
		}
	}

	/**
	 * Same flow as loginAll against the resume-all endpoint, reporting through onResumeSuccess and
	 * onFailureResume.
	 */
	public void resumeAll(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.resumeAll(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onResumeSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureResume("");
							}
						} else {
							listener.onFailureResume("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureResume(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureResume("");
			}
		} else {
			listener.onFailureResume("");
		}
	}

	// resume campaign
	public void resumeAllCampaign(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		// Uses the same resume callbacks as resumeAll, so a listener that starts both requests
		// cannot tell from the callback alone which one answered.
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.resumeAllCampaign(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onResumeSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureResume("");
							}
						} else {
							listener.onFailureResume("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureResume(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureResume("");
			}
		} else {
			listener.onFailureResume("");
		}
	}

	// change pause campaign to classification
	public void changePauseCampaignToClassification(String authorization,
									JCallCenterLoginCredentials loginCredentials,
									final ICallCenterListener listener) {
		// Although the request changes a campaign pause, the result goes through the pause
		// callbacks (onPauseSuccess and onFailurePause), the same ones pauseAll and
		// pauseAllClassification use.
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.changePauseCampaignToClassification(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
									 Call<ResponseBody> call,
									 Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onPauseSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailurePause("");
							}
						} else {
							listener.onFailurePause("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailurePause(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailurePause("");
			}
		} else {
			listener.onFailurePause("");
		}
	}

	/**
	 * Asks for the agent's current status. Only the user taken from the credentials is sent, not
	 * the whole credentials object, and a 200 body is parsed as a JCallCenterStatusEntity.
	 */
	public void getStatus(String authorization,
			JCallCenterLoginCredentials loginCredentials,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				// If loginCredentials is null, getUser() throws a NullPointerException here,
				// inside the try, which ends in onFailureGetStatus("") before any request is made.
				Call<ResponseBody> call = serviceApi.getStatus(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials.getUser());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterStatusEntity jsonData = new JCallCenterStatusEntity();
								jsonData = gson.fromJson(json, JCallCenterStatusEntity.class);
								listener.onGetStatusSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetStatus("");
							}
						} else {
							listener.onFailureGetStatus("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetStatus(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetStatus("");
			}
		} else {
			listener.onFailureGetStatus("");
		}
	}

	/**
	 * Fetches the per-queue status for one user. Unlike the single-status call it tells three
	 * outcomes apart: 200 parsed into JCallCenterQueuesStatus, 204 as an empty result, and
	 * anything else as a failure.
	 */
	public void getQueuesStatus(String authorization, String user,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueuesStatus(authorization, EModule.CALL_CENTER_AGENT.name(), user);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						// A switch on the status code lets 204 (No Content) reach its own callback
						// instead of being treated as an error. With no body to parse,
						// onEmptyQueuesStatus is called without an argument.
						switch (response.code()) {
						case 200:
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterQueuesStatus jsonData = new JCallCenterQueuesStatus();
								jsonData = gson.fromJson(json, JCallCenterQueuesStatus.class);
								listener.onGetQueuesStatusSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetQueuesStatus("");
							}
							break;
						// 204 carries no body, so nothing is read or parsed on this branch.
						case 204:
							listener.onEmptyQueuesStatus();
							break;
						default:
							listener.onFailureGetQueuesStatus("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesStatus(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesStatus("");
			}
		} else {
			listener.onFailureGetQueuesStatus("");
		}
	}
	
	/**
	 * Triggers the server to set up queue status for the user and reports only success or failure;
	 * any response body on 200 is neither read nor passed on.
	 */
	public void initQueuesStatus(String authorization, String user,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.initQueuesStatus(authorization, EModule.CALL_CENTER_AGENT.name(), user);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						// Only 200 counts as success; every other code, including 204, falls to
						// the default failure branch.
						switch (response.code()) {
						case 200:
							listener.onInitQueuesStatusSuccess();
							break;
						default:
							listener.onFailureInitQueuesStatus("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureInitQueuesStatus(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureInitQueuesStatus("");
			}
		} else {
			listener.onFailureInitQueuesStatus("");
		}
	}
	
	/**
	 * Fetches the queues that need a classification. 200 yields a list, 204 the empty-list
	 * callback, and anything else a failure.
	 */
	public void getQueuesWithMandatoryClassification(String authorization,
			final ICallCenterQueuesWithMandatoryClassificationListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueuesWithMandatoryClassification(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						switch (response.code()) {
						case 200:
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								List<String> jsonData = new ArrayList<String>();
								// Deserializing into the raw List class lets Gson pick each
								// element's type from the JSON, so string entries come back as
								// strings but numbers would arrive as Double, despite the
								// List<String> declaration.
								jsonData = gson.fromJson(json, List.class);
								listener.onGetQueuesWithMandatoryClassificationSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetQueuesWithMandatoryClassification("");
							}
							break;
						case 204:
							listener.onEmptyListGetQueuesWithMandatoryClassification();
							break;
						default:
							listener.onFailureGetQueuesWithMandatoryClassification("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesWithMandatoryClassification(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesWithMandatoryClassification("");
			}
		} else {
			listener.onFailureGetQueuesWithMandatoryClassification("");
		}
	}
	
	/**
	 * Fetches the queues flagged with a blocked resume, parsed from a JSON array straight into an
	 * array of JCallCenterQueuesWithResumeBloqued.
	 */
	public void getQueuesWithResumeBloqued(String authorization,
			final ICallCenterQueuesWithResumeBloquedListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueuesWithResumeBloqued(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						switch (response.code()) {
						case 200:
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterQueuesWithResumeBloqued[] jsonData;
								// Using the array class as the target type lets Gson read a
								// top-level JSON array directly, with no wrapping object needed,
								// unlike getQueuesMembers below.
								jsonData = gson.fromJson(json, JCallCenterQueuesWithResumeBloqued[].class);
								listener.onGetQueuesWithResumeBloquedSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
							    // The parse or read error text is printed to standard output, but
							    // the listener still receives an empty message.
							    System.out.println(e.getMessage());
								listener.onFailureGetQueuesWithResumeBloqued("");
							}
							break;
						case 204:
							listener.onEmptyListQueuesWithResumeBloqued();
							break;
						default:
							listener.onFailureGetQueuesWithResumeBloqued("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesWithResumeBloqued(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesWithResumeBloqued("");
			}
		} else {
			listener.onFailureGetQueuesWithResumeBloqued("");
		}
	}
	
	/**
	 * Same three-way status handling as getQueuesWithMandatoryClassification, for the queues with
	 * the tracker active, again parsed into a raw List.
	 */
	public void getQueuesWithTrackerActive(String authorization,
			final ICallCenterQueuesWithTrackerActiveListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueuesWithTrackerActive(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						switch (response.code()) {
						case 200:
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								List<String> jsonData = new ArrayList<String>();
								// Raw List deserialization again: element types follow the JSON,
								// not the declared String type.
								jsonData = gson.fromJson(json, List.class);
								listener.onGetQueuesWithTrackerActiveSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetQueuesWithTrackerActive("");
							}
							break;
						case 204:
							listener.onEmptyListGetQueuesWithTrackerActive();
							break;
						default:
							listener.onFailureGetQueuesWithTrackerActive("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesWithTrackerActive(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesWithTrackerActive("");
			}
		} else {
			listener.onFailureGetQueuesWithTrackerActive("");
		}
	}

	/**
	 * Pauses all classification for the user object given, and reports through the general pause
	 * callbacks shared with pauseAll.
	 */
	public void pauseAllClassification(String authorization,
			JCallCenterUser callCenterUser,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				// The request body is the JCallCenterUser object, not the login credentials the
				// other pause methods send.
				Call<ResponseBody> call = serviceApi.pauseAllClassification(authorization, EModule.CALL_CENTER_AGENT.name(), 
						callCenterUser);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onPauseSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailurePause("");
							}
						} else {
							listener.onFailurePause("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailurePause(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailurePause("");
			}
		} else {
			listener.onFailurePause("");
		}
	}

	/**
	 * Counterpart of pauseAllClassification that resumes all classification, reporting through
	 * onResumeSuccess and onFailureResume.
	 */
	public void resumeAllClassification(String authorization,
			JCallCenterUser callCenterUser,
			final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.resumeAllClassification(authorization, EModule.CALL_CENTER_AGENT.name(), 
						callCenterUser);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onResumeSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureResume("");
							}
						} else {
							listener.onFailureResume("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureResume(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureResume("");
			}
		} else {
			listener.onFailureResume("");
		}
	}

	/**
	 * Sends the credentials to the protocol-generation endpoint and gives no feedback: there is no
	 * listener, both callbacks are empty, and exceptions while enqueuing are swallowed. The caller
	 * cannot learn whether it worked.
	 */
	public void generateAnsProtocol(String authorization,
			@Body JCallCenterAnsCredentials callCenterAnsCredentials) {
		if (serviceApi != null) {
			try {
				// The @Body annotation on this method's parameter is not used by this call; the
				// object is simply passed as an argument to the service interface method.
				Call<ResponseBody> call = serviceApi.generateAnsProtocol(authorization, EModule.CALL_CENTER_AGENT.name(), 
						callCenterAnsCredentials);
				// Both callbacks are left empty, so a non-200 status or a transport failure leaves
				// no trace, not even in errorMessage.
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call,
							Response<ResponseBody> response) {
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
					}
				});
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Fetches the pause types and parses a 200 body into one JCallCenterPauseType. Every other
	 * outcome goes to onFailureGetPauseType.
	 */
	public void getPauseType(String authorization,
			final ICallCenterPauseTypeListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getPauseType(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterPauseType jsonData = new JCallCenterPauseType();
								jsonData = gson.fromJson(json, JCallCenterPauseType.class);
								listener.onGetPauseTypeSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetPauseType("");
							}
						} else {
							listener.onFailureGetPauseType("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetPauseType(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetPauseType("");
			}
		} else {
			listener.onFailureGetPauseType("");
		}
	}

	/**
	 * Fetches the queue description into a JCallCenterQueueDescription, with only 200 counted as
	 * success.
	 */
	public void getQueueDescription(String authorization,
			final ICallCenterQueueDescriptionListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueueDescription(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterQueueDescription jsonData = new JCallCenterQueueDescription();
								jsonData = gson.fromJson(json, JCallCenterQueueDescription.class);
								listener.onGetQueueDescriptionSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetQueueDescription("");
							}
						} else {
							listener.onFailureGetQueueDescription("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
							Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueueDescription(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueueDescription("");
			}
		} else {
			listener.onFailureGetQueueDescription("");
		}
	}

	/**
	 * Note the parameter order: the listener comes before queueNumber, unlike most methods here
	 * where the listener is last.
	 */
	public void getClassificationsQueue(String authorization,
			final ICallCenterClassificationsQueueListener listener, String queueNumber) {
		if (serviceApi != null) {
			try {
				// A fixed 0L is passed as the last argument after the queue number; callers have
				// no way to send another value through this method.
				Call<ResponseBody> call = serviceApi.getClassificationsQueue(authorization, EModule.CALL_CENTER_AGENT.name(), 
						queueNumber, 0L);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterClassificationsQueue jsonData = new JCallCenterClassificationsQueue();
								jsonData = gson.fromJson(json, JCallCenterClassificationsQueue.class);
								listener.onGetClassificationsQueueSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureGetClassificationsQueue("");
							}
						} else {
							listener.onFailureGetClassificationsQueue("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetClassificationsQueue(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetClassificationsQueue("");
			}
		} else {
			listener.onFailureGetClassificationsQueue("");
		}
	}

	/**
	 * Posts a call classification. On 200 only a success signal is sent, with no body parsing.
	 * This method gives more detailed failure messages than most others in the class.
	 */
	public void sendClassificationCall(String authorization, final ICallCenterListener listener,
			JCallCenterClassificationCall classificationCall) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.sendClassificationCall(authorization, EModule.CALL_CENTER_AGENT.name(),classificationCall);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.code() == 200) {
							listener.onSendClassificationCallSuccess();
						} else {
							// The failure text carries the status, for example a 404 reply gives
							// "response code: 404".
							listener.onFailureSendClassificationCall("response code: " + response.code());
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureSendClassificationCall(errorMessage);
					}
				});
			} catch (Exception e) {
				// The exception text is prefixed, for example "exception: " followed by the
				// message of whatever was thrown while building or enqueuing the call.
				listener.onFailureSendClassificationCall("exception: " + e.getMessage());
			}
		} else {
			// A fixed marker text tells the listener that the client itself was missing, not that
			// a request failed.
			listener.onFailureSendClassificationCall("serviceApi = null");
		}
	}

	/**
	 * Older-format counterpart of sendClassificationCall; it uses the plain empty-message failure
	 * style instead of the detailed messages.
	 */
	public void sendOldClassificationCall(String authorization, final ICallCenterListener listener,
			JCallCenterOldClassificationCall classificationCall) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.sendOldClassificationCall(authorization,
																			   EModule.CALL_CENTER_AGENT.name(),
																			   classificationCall);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.code() == 200) {
							listener.onSendOldClassificationCallSuccess();
						} else {
							listener.onFailureSendOldClassificationCall("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureSendOldClassificationCall(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureSendOldClassificationCall("");
			}
		} else {
			listener.onFailureSendOldClassificationCall("");
		}
	}

	/**
	 * Sends the do-not-disturb setting and reports only success or failure; a 200 body is not
	 * read.
	 */
	public void dnd(String authorization, final ICallCenterListener listener, JCallCenterDnd callcenterDnd){
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.dnd(authorization, EModule.CALL_CENTER_AGENT.name(), callcenterDnd);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.code() == 200) {
							listener.onDndSuccess();
						} else {
							listener.onFailureDnd("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureDnd(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureDnd("");
			}
		} else {
			listener.onFailureDnd("");
		}
	}

	/**
	 * Fetches the available transfer types, parsed from a 200 body into JCallCenterTransferTypes.
	 */
	public void getTransferTypes(String authorization, final ICallCenterTransferTypesListener listener){
		if (serviceApi != null) {
			try{
				Call<ResponseBody> call = serviceApi.getTransferTypes(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>(){
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
						if(response.code() == 200){
							Gson gson = new Gson();
							try{
								String json = response.body().string();
								JCallCenterTransferTypes jsonData = new JCallCenterTransferTypes();
								jsonData = gson.fromJson(json, JCallCenterTransferTypes.class);
								listener.onGetTransferTypesSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e){
								listener.onFailureGetTransferTypes("");
							}
						} else {
							listener.onFailureGetTransferTypes("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable){
						errorMessage = throwable.getMessage();
						listener.onFailureGetTransferTypes(errorMessage);
					}
				});
			}catch (Exception e){
				listener.onFailureGetTransferTypes("");
			}
		}else{
			listener.onFailureGetTransferTypes("");
		}
	}


	/**
	 * Asks the server to transfer a call; only the status decides the outcome, and a 200 body is
	 * not read.
	 */
	public void transferCall(String authorization, final ICallCenterListener listener, JCallCenterTransfer callCenterTransfer){
		if (serviceApi != null) {
			try{
				Call<ResponseBody> call = serviceApi.transfer(authorization, EModule.CALL_CENTER_AGENT.name(), callCenterTransfer);
				call.enqueue(new Callback<ResponseBody>(){
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
						if(response.code() == 200){
							listener.onTransferCallSuccess();
						} else {
							listener.onFailureTransferCall("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable){
						errorMessage = throwable.getMessage();
						listener.onFailureTransferCall(errorMessage);
					}
				});
			}catch (Exception e){
				listener.onFailureTransferCall("");
			}
		}else{
			listener.onFailureTransferCall("");
		}
	}

	/**
	 * Marks a call as a prank, with the same status-only success check as transferCall.
	 */
	public void markAsPrank(String authorization, final ICallCenterListener listener, JCallCenterPrank callCenterPrank){
		if (serviceApi != null) {
			try{
				Call<ResponseBody> call = serviceApi.markAsPrank(authorization, EModule.CALL_CENTER_AGENT.name(), callCenterPrank);
				call.enqueue(new Callback<ResponseBody>(){
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
						if(response.code() == 200){
							listener.onMarkAsPrankSuccess();
						} else {
							listener.onFailureMarkAsPrank("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable){
						errorMessage = throwable.getMessage();
						listener.onFailureMarkAsPrank(errorMessage);
					}
				});
			}catch (Exception e){
				listener.onFailureMarkAsPrank("");
			}
		}else{
			listener.onFailureMarkAsPrank("");
		}
	}

	/**
	 * Logs the agent into the listed queues in one request. Only failures are reported: a 200
	 * reply produces no callback at all, so the listener must not wait for onLoginSuccess after
	 * this call.
	 */
	public void queuelogin(String authorization, List<JCallCenterLoginCredentials> qCredentials,
						   final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.queueLogin(authorization, EModule.CALL_CENTER_AGENT.name(), qCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
									Call<ResponseBody> call,
									Response<ResponseBody> response) {
						// Non-200 reuses onFailureLogin, the same callback loginAll uses, so a
						// listener shared by both flows gets the same signal from either one.
						if (response.code() != 200) listener.onFailureLogin("");
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureLogin(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureLogin("");
			}
		} else {
			listener.onFailureLogin("");
		}
	}

	/**
	 * Queue-level logout with the same failure-only reporting as queuelogin, through
	 * onFailureLogout.
	 */
	public void queuelogout(String authorization, List<JCallCenterLoginCredentials> qCredentials,
							final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.queueLogout(authorization, EModule.CALL_CENTER_AGENT.name(), qCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
									Call<ResponseBody> call,
									Response<ResponseBody> response) {
						if (response.code() != 200) listener.onFailureLogout("");
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureLogout(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureLogout("");
			}
		} else {
			listener.onFailureLogout("");
		}
	}
	
	/**
	 * Queue-level pause with failure-only reporting through onFailurePause; success is silent.
	 */
	public void queuePause(String authorization, List<JCallCenterLoginCredentials> qCredentials,
						   final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.queuePause(authorization, EModule.CALL_CENTER_AGENT.name(), qCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
									Call<ResponseBody> call,
									Response<ResponseBody> response) {
						if (response.code() != 200) listener.onFailurePause("");
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailurePause(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailurePause("");
			}
		} else {
			listener.onFailurePause("");
		}
	}

	/**
	 * Queue-level resume with failure-only reporting through onFailureResume; success is silent.
	 */
	public void queueResume(String authorization, List<JCallCenterLoginCredentials> qCredentials,
						   final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.queueResume(authorization, EModule.CALL_CENTER_AGENT.name(), qCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
									Call<ResponseBody> call,
									Response<ResponseBody> response) {
						if (response.code() != 200) listener.onFailureResume("");
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureResume(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureResume("");
			}
		} else {
			listener.onFailureResume("");
		}
	}

	/**
	 * Fetches queue members, filtered by tags when any are given. The server returns a bare JSON
	 * array, which is wrapped into an object before parsing so it fits the content field of
	 * JCallCenterQueuesMembers.
	 */
	public void getQueuesMembers(String authorization, String tags, final ICallCenterQueuesMembersListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call;
				// strip() removes leading and trailing whitespace first, so a tags value of "  "
				// counts as no tags and picks the unfiltered endpoint, the same as null or "".
				if(tags != null && !tags.strip().isEmpty()){
					call = serviceApi.getQueuesMembersByTags(authorization, EModule.CALL_CENTER_AGENT.name(), tags);
				} else {
					call = serviceApi.getQueuesMembers(authorization, EModule.CALL_CENTER_AGENT.name());
				}
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						switch (response.code()) {
						case 200:
							Gson gson = new Gson();
							try {
								String bodyMessage = response.body().string();
								// A 200 reply with an empty body, or exactly the text "[]", is
								// treated like 204 and sent to the empty-list callback instead of
								// being parsed.
								if(bodyMessage.isEmpty() || bodyMessage.equals("[]")){
									listener.onEmptyListQueuesMembers();
								} else {
									// Wrapping turns the array into an object. For example a body
									// of [{"a":1}] becomes {"content":[{"a":1}]}, which Gson maps
									// onto the content field.
									String json = "{\"content\":" + bodyMessage + "}";
									JCallCenterQueuesMembers jsonData = new JCallCenterQueuesMembers();
									jsonData = gson.fromJson(json, JCallCenterQueuesMembers.class);
									listener.onGetQueuesMembersSuccess(jsonData);
								}
							} catch (Exception e) {
								// This catch takes any Exception, not just parse and I/O errors,
								// so any exception thrown while reading or parsing the body also
								// becomes a failure with an empty message.
								listener.onFailureGetQueuesMembers("");
							}
							break;
						case 204:
							listener.onEmptyListQueuesMembers();
							break;
						default:
							listener.onFailureGetQueuesMembers("");
							break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesMembers(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesMembers("");
			}
		} else {
			listener.onFailureGetQueuesMembers("");
		}
	}

	// add queue on queue member
	public void addQueueOnMember(String authorization, JCallCenterLoginCredentials credential) {
		// Fire-and-forget request that adds a queue to the member named in the credentials. The
		// outcome is only printed to standard output, and exceptions while enqueuing are ignored.
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.addQueueOnMember(authorization, EModule.CALL_CENTER_AGENT.name(), credential);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						// A non-200 reply is only printed; nothing is passed back to the caller.
						if (response.code() != 200) {
							System.out.println("*** Error queue add not 200 ***");
						}
					}
					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						// The transport failure message still goes into the shared errorMessage,
						// so a later getErrorMessage can return it even though no listener was
						// told.
						errorMessage = throwable.getMessage();
						System.out.println("*** Failure queue added ***");
					}
				});
			} catch (Exception ignored) {}
		}
	}

	// remove queue on queue member
	public void removeQueueOnMember(String authorization, String username, String queueNumber) {
		// Fire-and-forget request that removes the given queue number from the named user, with
		// the same print-only reporting as addQueueOnMember.
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.removeQueueOnMember(authorization, EModule.CALL_CENTER_AGENT.name(), username, queueNumber);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.code() != 200) {
							System.out.println("*** Error queue remove not 200 ***");
						}
					}
					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						System.out.println("*** Failure remove queue ***");
					}
				});
			} catch (Exception ignored) {}
		}
	}

	/**
	 * Fetches the auto-pause exit configuration into a JCallCenterAutoPauseExitConfig. Unlike most
	 * methods, parse and enqueue errors pass their exception message on to the listener instead of
	 * an empty string.
	 */
	public void getAutoPauseExitConfig(String authorization, final ICallCenterListener listener){
		if (serviceApi != null) {
			try{
				Call<ResponseBody> call = serviceApi.getAutoPauseExitConfig(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>(){
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response){
						if(response.code() == 200){
							Gson gson = new Gson();
							try{
								String json = response.body().string();
								JCallCenterAutoPauseExitConfig jsonData = new JCallCenterAutoPauseExitConfig();
								jsonData = gson.fromJson(json, JCallCenterAutoPauseExitConfig.class);
								listener.onGetAutoPauseExitConfig(jsonData);
							} catch (JsonSyntaxException | IOException e){
								// The listener receives the parse or read exception's own message
								// here, which may be null if the exception has none.
								listener.onErrorGetAutoPauseExitConfig(e.getMessage());
							}
						} else {
							listener.onErrorGetAutoPauseExitConfig("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable){
						errorMessage = throwable.getMessage();
						listener.onErrorGetAutoPauseExitConfig(errorMessage);
					}
				});
			}catch (Exception e){
				listener.onErrorGetAutoPauseExitConfig(e.getMessage());
			}
		}else{
			listener.onErrorGetAutoPauseExitConfig("");
		}
	}

	/**
	 * Here the service interface returns a typed Call, so Retrofit's configured converter builds
	 * JCallCenterClassificationConfig and no manual Gson parsing happens in this method.
	 */
	public void getClassificationConfig(String authorization, final ICallCenterClassificationConfigListener listener) {
		if (serviceApi != null) {
			try {
				Call<JCallCenterClassificationConfig> call = serviceApi.getClassificationConfig(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<JCallCenterClassificationConfig>() {
					@Override
					public void onResponse(Call<JCallCenterClassificationConfig> call, Response<JCallCenterClassificationConfig> response) {
						// Both conditions are needed: a 200 whose body converted to null is
						// reported as an error, so onGetClassificationConfigSuccess never receives
						// null.
						if(response.code() == 200 && response.body() != null){
							listener.onGetClassificationConfigSuccess(response.body());
						} else {
							// The message shows the status and flags a missing body. For example a
							// 200 with a null body gives "response code: 200 - body null", and a
							// 500 gives "response code: 500 - body null", since error replies
							// leave body() null.
							listener.onErrorGetClassificationConfig("response code: " + response.code() + (response.body() == null ? " - body null" : ""));
						}
					}

					@Override
					public void onFailure(Call<JCallCenterClassificationConfig> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onErrorGetClassificationConfig(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onErrorGetClassificationConfig("exception: " + e.getMessage());
			}
		} else {
			listener.onErrorGetClassificationConfig("serviceApi = null");
		}
	}

	/**
	 * Resumes everything after an automatic pause and reports through dedicated auto-pause
	 * callbacks, so a listener can tell it apart from a manual resume.
	 */
	public void resumeAllAutoPause(String authorization,
									JCallCenterLoginCredentials loginCredentials,
									final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.resumeAllAutoPause(authorization, EModule.CALL_CENTER_AGENT.name(), loginCredentials);
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(
							Call<ResponseBody> call,
							Response<ResponseBody> response) {
						if (response.code() == 200) {
							Gson gson = new Gson();
							try {
								String json = response.body().string();
								JCallCenterResponseEntity jsonData = new JCallCenterResponseEntity();
								jsonData = gson.fromJson(json, JCallCenterResponseEntity.class);
								listener.onResumeAutoPauseSuccess(jsonData);
							} catch (JsonSyntaxException | IOException e) {
								listener.onFailureResumeAutoPause("");
							}
						} else {
							listener.onFailureResumeAutoPause("");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureResumeAutoPause(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureResumeAutoPause("");
			}
		} else {
			listener.onFailureResumeAutoPause("");
		}
	}

	/**
	 * Fetches queues with automatic transfer, using the same bare-array wrapping as
	 * getQueuesMembers, but with no check for an empty body on 200.
	 */
	public void getQueuesWithAutoTransfer(String authorization, final ICallCenterQueuesWithAutoTransferListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getQueuesWithAutoTransfer(authorization, EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						switch (response.code()) {
							case 200:
								Gson gson = new Gson();
								try {
									// The body is wrapped as {"content":...}. An empty 200 body
									// gives {"content":} which Gson rejects, so that case ends in
									// onFailureGetQueuesWithAutoTransfer rather than the
									// empty-list callback.
									String json = "{\"content\":" + response.body().string() + "}";
									JCallCenterQueuesWithAutoTransfer jsonData = new JCallCenterQueuesWithAutoTransfer();
									jsonData = gson.fromJson(json, JCallCenterQueuesWithAutoTransfer.class);
									listener.onGetQueuesWithAutoTransferSuccess(jsonData);
								} catch (JsonSyntaxException | IOException e) {
									listener.onFailureGetQueuesWithAutoTransfer("");
								}
								break;
							case 204:
								listener.onEmptyListGetQueuesWithAutoTransfer();
								break;
							default:
								listener.onFailureGetQueuesWithAutoTransfer("");
								break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetQueuesWithAutoTransfer(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetQueuesWithAutoTransfer("");
			}
		} else {
			listener.onFailureGetQueuesWithAutoTransfer("");
		}
	}

	/**
	 * Fetches the server version as plain text. There is no try around building and enqueuing the
	 * call here, so an exception there reaches the caller instead of the listener.
	 */
	public void getVersion(String authorization, final ICallCenterListener listener){
		if (serviceApi != null) {
			// Two error callbacks are used: onErrorGetVersion for a bad status or unreadable body,
			// and onFailureGetVersion for transport failures or a missing client.
			Call<ResponseBody> call = serviceApi.getVersion(authorization, EModule.CALL_CENTER_AGENT.name());
			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if(response.code() == 200){
						try{
							// replaceAll treats "-" as a regex that matches a literal hyphen, so
							// every hyphen becomes a dot; for example "3-2-1" is passed on as
							// "3.2.1".
							String json = response.body().string().replaceAll("-", ".");
							listener.onGetVersionSuccess(json);
						} catch (JsonSyntaxException | IOException e){
							listener.onErrorGetVersion("");
						}
					} else {
						listener.onErrorGetVersion("");
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable throwable) {
					errorMessage = throwable.getMessage();
					// A transport failure goes to onFailureGetVersion, not onErrorGetVersion, so
					// listeners must implement both to see every outcome.
					listener.onFailureGetVersion(errorMessage);
				}
			});
		}else{
			listener.onFailureGetVersion("");
		}
	}

	/**
	 * Fetches the tag groups as a plain string array. Unlike the other list methods, an empty
	 * result is sent through the success callback instead of a separate empty callback.
	 */
	public void getTagsGroups(String authorization, final ICallCenterListener listener) {
		if (serviceApi != null) {
			try {
				Call<ResponseBody> call = serviceApi.getTagsGroups(authorization , EModule.CALL_CENTER_AGENT.name());
				call.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						switch (response.code()) {
							case 200:
								Gson gson = new Gson();
								try {
									String json = response.body().string();
									String[] jsonData;
									// A top-level JSON array maps directly onto String[].class; an
									// element that is not a string makes Gson throw
									// JsonSyntaxException, which reaches the failure branch.
									jsonData = gson.fromJson(json, String[].class);
									listener.onGetTagGroupsSuccess(jsonData);
								} catch (JsonSyntaxException | IOException e) {
									System.out.println(e.getMessage());
									listener.onFailureGetTagGroups("");
								}
								break;
							case 204:
								// On 204 the success callback receives null, not an empty array,
								// so onGetTagGroupsSuccess must handle a null argument.
								listener.onGetTagGroupsSuccess(null);
								break;
							default:
								listener.onFailureGetTagGroups("");
								break;
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call,
										  Throwable throwable) {
						errorMessage = throwable.getMessage();
						listener.onFailureGetTagGroups(errorMessage);
					}
				});
			} catch (Exception e) {
				listener.onFailureGetTagGroups("");
			}
		} else {
			listener.onFailureGetTagGroups("");
		}
	}

}
