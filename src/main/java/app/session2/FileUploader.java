/*
 * Uploads a session file, or each file in a session directory, as a multipart POST to a URL taken
 * from a JSON upload config. Whether and how it uploads depends on mobile-data settings and a
 * monthly mobile-data allowance, and it confirms a good upload by matching the file's MD5 against
 * the response ETag before cleaning up. Control runs queueUpload → upload2 → processSession →
 * uploadMultipart → an async response callback. processSession hands each child of a directory to
 * a fresh instance, which starts again at upload2. Instances share state through the app's shared
 * preferences (current_month, mobile_data_used_size, per-directory override keys) and through the
 * lazily built SdkCore singleton. upload2 must run before the other instance methods, because it
 * sets context and file.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.services.AppServices;
import app.dispatch3.AnalyticsParams;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.uxcam.service.HttpPostService;

import network.ConnectivityUtils;
import config.ConfigHolder;
import text.Strings;
import cancel.SessionCallback;
import files.FileUtils;
import util.ImmutableLists;
import window.overlay.ActivityTracker;

import http.FileRequestBody;
import http.HttpCall;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.MediaTypes;
import http.MultipartRequestBody;
import http.RequestBodies;
import http.ResponseCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileUploader {
	/**
	 * Set by upload2; may be null in callbacks, so preference reads below check it before use.
	 */
	public Context context;
	/**
	 * The target passed to upload2. It may be a directory, which processSession walks, or a single
	 * file, which processSession uploads.
	 */
	public File file;
	/**
	 * Upload config keyed by form name ("video", "data", "icon", "bundle", "sdklogs"); each entry
	 * holds a "url" and a "body" of form fields. upload2 defaults it to SessionConfig.DEFAULT when
	 * null.
	 */
	public JSONObject s3Json;
	/**
	 * Used only by processSession's cancel-marker path; child instances created for directory
	 * entries do not receive it.
	 */
	public String sessionId;
	/**
	 * When true, upload responses mark the SdkCore session state as not offline, and a confirmed
	 * success clears the session state's files instead of deleting this file.
	 */
	public boolean cachedSession;
	public boolean offline;

	public FileUploader() {
		this.offline = false;
		this.cachedSession = false;
	}

	/**
	 * Static, with the instance passed in, so the response callback can call it; statusCode is -1
	 * for transport failures. Any "$" in the file name is reported as "/", e.g. "abc$video.mp4"
	 * becomes "abc/video.mp4".
	 */
	public static void logUploadFailure(FileUploader uploader, File file, String response, int statusCode) {
		uploader.getClass();
		Log.write(5, "" + file.getName() + " upload has failed with   Response : " + response);
		String actionName = HttpPostService.a;
		HttpPostService.a_2.a(file);
		com.uxcam.a_2.a();
		String fileName = file.getName().replace("$", "/");
		HashMap props = AnalyticsParams.of("http_response", response);
		props.put("response_code", statusCode + "");
		props.put("is_offline", String.valueOf(uploader.offline));
		props.put("file_name", fileName);
		String replace = "[#status#] #method#".replace("#method#", "File Upload: Failed");
		String replace2 = replace.replace("#status#", "FAIL");
		Analytics.error(replace2, props);
	}

	/**
	 * Chooses the processSession flag from connectivity and settings; the first matching branch
	 * wins. An override preference stored for the parent directory's name forces a normal upload
	 * on mobile data. mobileDataOnly passes true, so only "data" files go out. With
	 * ignoreDataLimit and a positive limit, the flag is true only when the allowance is exceeded.
	 * If none match and the allowance check fails, nothing is uploaded.
	 */
	public final void upload2(Context context2, File file) {
		this.context = context2;
		if (!file.exists()) {
			String upload = "[#status#] #method#".replace("#method#", "file doesn't exist").replace("#status#", "START");
			HashMap params = AnalyticsParams.of("site_of_error", "AmazonUploader::upload() -> else");
			params.put("name_of_file", file.getAbsolutePath());
			params.put("condition_met -> is_below_data_size_limit", "true");
			Analytics.debug(upload, params);
			return;
		}
		// Stored only after the existence check, so a missing file leaves the previous target in
		// place.
		this.file = file;
		if (this.s3Json == null) {
			this.s3Json = SessionConfig.DEFAULT;
		}
		boolean isConnectedMobile = ConnectivityUtils.isConnectedMobile(context2);
		SharedPreferences preferences = context2.getSharedPreferences("UXCamPreferences", 0);
		String parentFileName = file.getParentFile().getName();
		String overrideKey = Strings.concat("override_mobile_data_data_only_setting_", parentFileName);
		boolean overrideMobileDataDataOnlySetting = preferences != null && preferences.getBoolean(overrideKey, false);
		if (isConnectedMobile && overrideMobileDataDataOnlySetting) {
			String upload2 = "[#status#] #method#".replace("#method#", "isConnectedMobile && overrideMobileDataDataOnlySetting").replace("#status#", "START");
			HashMap params2 = new HashMap();
			params2.put("site_of_error", "AmazonUploader::upload() -> if0");
			params2.put("invokes_next", "upload(false)");
			Analytics.debug(upload2, params2);
			processSession(false);
		} else if (isConnectedMobile && SessionConfig.mobileDataOnly) {
			String upload3 = "[#status#] #method#".replace("#method#", "isConnectedMobile && SettingsData.mobileDataDataOnly").replace("#status#", "START");
			HashMap params3 = new HashMap();
			params3.put("site_of_error", "AmazonUploader::upload() -> if1");
			params3.put("invokes_next", "upload(true)");
			Analytics.debug(upload3, params3);
			processSession(true);
		} else if (isConnectedMobile && SessionConfig.ignoreDataLimit && SessionConfig.dataLimitMb > 0) {
			String upload4 = "[#status#] #method#".replace("#method#", "isConnectedMobile && SettingsData.ignoreMobileDataLimitForData").replace("#status#", "START");
			HashMap params4 = new HashMap();
			params4.put("site_of_error", "AmazonUploader::upload() -> if3");
			params4.put("invokes_next", "upload(true)");
			Analytics.debug(upload4, params4);
			// Over the allowance this passes true, so only "data" files still upload; within it,
			// every file type goes.
			processSession(!hasDataAllowance());
		} else if (hasDataAllowance()) {
			String upload5 = "[#status#] #method#".replace("#method#", "isBelowDataSizeLimit").replace("#status#", "START");
			HashMap params5 = new HashMap();
			params5.put("site_of_error", "AmazonUploader::upload() -> if2");
			params5.put("invokes_next", "upload(false)");
			Analytics.debug(upload5, params5);
			processSession(false);
		}
	}

	/**
	 * Reports a failed cancellation; called when reading the stored verification response or
	 * starting the cancel request throws.
	 */
	public final void cancelSession(String str) {
		Log.write(5, "Failed to cancel session: " + str);
		String analytics = "[#status#] #method#".replace("#method#", "File Cancelled: fail").replace("#status#", "SUCCESS");
		HashMap analyticsValues = AnalyticsParams.of("file_name", file.getAbsolutePath());
		analyticsValues.put("is_offline", offline + "");
		Analytics.error(analytics, analyticsValues);
	}

	/**
	 * Sends the file with every field of request.body as a form part; the file part is appended
	 * last. The MD5 of the file is computed before the call is queued, and the callback uses it to
	 * confirm the upload.
	 */
	public final void uploadMultipart(String fileName, OrderNotificationFactory request) {
		HttpClient.HttpClientBuilder clientBuilder = new HttpClient.HttpClientBuilder();
		TimeUnit unit = TimeUnit.MILLISECONDS;
		clientBuilder.connectTimeout(30000L, unit);
		clientBuilder.writeTimeout(30000L, unit);
		clientBuilder.readTimeout(30000L, unit);
		HttpClient client = new HttpClient(clientBuilder);
		MultipartRequestBody.MultipartBuilder multipartBuilder = new MultipartRequestBody.MultipartBuilder();
		multipartBuilder.setType(MultipartRequestBody.FORM);
		// A field that cannot be read as a string is skipped after its stack trace is printed, so
		// the request still goes out without it.
		Iterator<String> keys = request.body.keys();
		while (keys.hasNext()) {
			try {
				String params = keys.next();
				String value = request.body.getString(params);
				multipartBuilder.parts.add(MultipartRequestBody.Part.PartFactory.createPart(params, null, RequestBodies.RequestBodyFactory.create(value, null)));
			} catch (JSONException jSONException) {
				jSONException.printStackTrace();
			}
		}
		Pattern argument = MediaTypes.PATTERN;
		multipartBuilder.parts.add(MultipartRequestBody.Part.PartFactory.createPart("file", "X", new FileRequestBody(MediaTypes.MediaTypeParser.parse(request.mediaType), file)));
		if (multipartBuilder.parts.isEmpty()) {
			throw new IllegalStateException("Multipart body must have at least one part.");
		}
		MultipartRequestBody body = new MultipartRequestBody(multipartBuilder.type, multipartBuilder.boundary, ImmutableLists.toImmutableList(multipartBuilder.parts));
		HttpRequest.HttpRequestBuilder httpRequest = new HttpRequest.HttpRequestBuilder();
		httpRequest.url(request.url);
		httpRequest.method("POST", body);
		HttpRequest builtRequest = httpRequest.build();
		File file = this.file;
		String md5Hex = null;
		// The labelled block lets a missing algorithm or an unopenable file leave md5Hex null. A
		// null hash makes the success callback skip the ETag-gated usage accounting and file
		// cleanup.
		md5: {
			MessageDigest digest;
			try {
				digest = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException unused) {
				Logger2.logger.getClass();
				break md5;
			}
			InputStream fileInputStream;
			try {
				fileInputStream = new FileInputStream(file);
			} catch (FileNotFoundException unused2) {
				Logger2.logger.getClass();
				break md5;
			}
			byte[] readBytes = new byte[8192];
			try {
				while (true) {
					int read = fileInputStream.read(readBytes);
					if (read <= 0) {
						break;
					}
					digest.update(readBytes, 0, read);
				}
				byte[] hash = digest.digest();
				// BigInteger drops leading zero digits, so the hex is left-padded with zeros back
				// to 32 characters; a hash starting with byte 0x0a gives "a…" and is restored to
				// "0a…".
				md5Hex = String.format("%32s", new BigInteger(1, hash).toString(16)).replace(' ', '0');
			} catch (IOException iOException) {
				// This is thrown out of uploadMultipart before the request is queued;
				// processSession's catch then reports it as an upload exception.
				throw new RuntimeException("Unable to process file for MD5", iOException);
			} finally {
				try {
					fileInputStream.close();
				} catch (IOException unused3) {
					Logger2.logger.getClass();
				}
			}
		}
		Log.info(5, "Started uploading session file " + this.file.getAbsolutePath());
		String expectedMd5 = md5Hex;
		ResponseCallback callback = new ResponseCallback() {
			@Override
			public final void onFailure(HttpCall call, IOException iOException) {
				Log.write(5, "" + fileName + " upload has failed with   Response : " + iOException);
				FileUploader uploader = FileUploader.this;
				// The SdkCore singleton and its AppServices and ConfigHolder dependencies are
				// created on demand, so this works even if the SDK was never started.
				if (uploader.cachedSession) {
					if (SdkCore.instance == null) {
						if (AppServices.instance == null) {
							AppServices.instance = new AppServices();
						}
						AppServices appServices = AppServices.instance;
						if (ConfigHolder.instance == null) {
							ConfigHolder.instance = new ConfigHolder();
						}
						ConfigHolder configHolder = ConfigHolder.instance;
						SdkCore.instance = new SdkCore(appServices, configHolder);
					}
					SdkCore sdkCore = SdkCore.instance;
					sdkCore.getSessionState().offline = false;
				}
				try {
					// A failure while reporting is itself caught and sent as a separate error
					// event, so the callback never throws.
					FileUploader.logUploadFailure(uploader, uploader.file, iOException.getMessage(), -1);
				} catch (Exception e) {
					Logger2.Tagged logger = Logger2.forTag("FileUploader");
					logger.getClass();
					String replace = "[#status#] #method#".replace("#status#", "FAIL");
					HashMap params = AnalyticsParams.of("site_of_error", "AmazonUploader::anonymousCallback -> onFailure()");
					params.put("reason", "exception while trying to log failure : { " + iOException.getMessage() + " }");
					Analytics.error(replace, params);
				}
			}

			@Override
			public final void onResponse(HttpCall call, HttpResponse response) {
				FileUploader uploader = FileUploader.this;
				if (uploader.cachedSession) {
					if (SdkCore.instance == null) {
						if (AppServices.instance == null) {
							AppServices.instance = new AppServices();
						}
						AppServices appServices = AppServices.instance;
						if (ConfigHolder.instance == null) {
							ConfigHolder.instance = new ConfigHolder();
						}
						ConfigHolder configHolder = ConfigHolder.instance;
						SdkCore.instance = new SdkCore(appServices, configHolder);
					}
					SdkCore sdkCore = SdkCore.instance;
					sdkCore.getSessionState().offline = false;
				}
				boolean isSuccessful = response.isSuccessful();
				String str = response.message;
				int i = response.code;
				if (!isSuccessful) {
					FileUploader.logUploadFailure(uploader, uploader.file, str, i);
				} else if (!request.expectedCode.isEmpty() && Integer.parseInt(request.expectedCode) != i) {
					FileUploader.logUploadFailure(uploader, uploader.file, str, i);
				} else {
					Log.info(5, "" + fileName + " upload has succeeded.");
					File file = uploader.file;
					String serviceName = HttpPostService.a;
					HttpPostService.a_2.a(file);
					String E = HttpResponse.header("ETag", response);
					// Usage accounting and cleanup run only when the server's ETag contains the
					// local MD5. Without that match the upload is still reported as a success, but
					// the file is kept.
					if (E != null && expectedMd5 != null && E.contains(expectedMd5)) {
						boolean isConnectedMobile = ConnectivityUtils.isConnectedMobile(uploader.context);
						if (isConnectedMobile) {
							SharedPreferences preferences = null;
							Context context = uploader.context;
							if (context != null) {
								preferences = context.getSharedPreferences("UXCamPreferences", 0);
							}
							long usedSize = preferences == null ? 0L : preferences.getLong("mobile_data_used_size", 0L);
							// Adds this file's size to the monthly mobile usage, e.g. 2,000,000
							// bytes used plus a 500,000-byte file stores 2,500,000.
							long datUsed = uploader.file.length() + usedSize;
							if (preferences != null) {
								preferences.edit().putLong("mobile_data_used_size", datUsed).apply();
							}
						}
						if (uploader.cachedSession) {
							if (SdkCore.instance == null) {
								if (AppServices.instance == null) {
									AppServices.instance = new AppServices();
								}
								AppServices appServices = AppServices.instance;
								if (ConfigHolder.instance == null) {
									ConfigHolder.instance = new ConfigHolder();
								}
								ConfigHolder configHolder = ConfigHolder.instance;
								SdkCore.instance = new SdkCore(appServices, configHolder);
							}
							SdkCore sdkCore = SdkCore.instance;
							SessionState sessionState = sdkCore.getSessionState();
							sessionState.getClass();
							try {
								FileUtils.clear(sessionState.context);
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							// After deleting the uploaded file, a parent left holding exactly one
							// file is treated as finished, so that file and the parent are removed
							// too.
							File file2 = uploader.file;
							file2.delete();
							File parent = file2.getParentFile();
							if (parent != null) {
								File[] listFiles = parent.listFiles();
								if (listFiles != null && listFiles.length == 1) {
									String name = listFiles[0].getName();
									if (name.endsWith(".usid")) {
										String[] split = name.split(".usid");
										// split takes a regex, so the "." matches any character; a
										// name "abc.usid" gives the key "abc", which is dropped
										// from preferences along with the directory's override
										// key.
										String key = split[0];
										SharedPreferences preferences3 = null;
										Context context2 = uploader.context;
										if (context2 != null) {
											preferences3 = context2.getSharedPreferences("UXCamPreferences", 0);
										}
										if (preferences3 != null) {
											preferences3.edit().remove(key).apply();
										}
										String overrideMobileDataDataOnlySetting = Strings.concat("override_mobile_data_data_only_setting_", parent.getName());
										if (preferences3 != null) {
											preferences3.edit().remove(overrideMobileDataDataOnlySetting).apply();
										}
										Logger2.Tagged logger2 = Logger2.forTag("FileUploader");
										logger2.getClass();
									}
									// Deleted whether or not it ends in ".usid"; parent.delete
									// then succeeds only if nothing else was written meanwhile.
									File file3 = listFiles[0];
									file3.delete();
									parent.delete();
									Logger2.Tagged logger3 = Logger2.forTag("FileUploader");
									parent.getName();
									logger3.getClass();
								}
							}
						}
					}
					com.uxcam.a_2.a();
					String replace = "[#status#] #method#".replace("#method#", "File Upload: success");
					String replace2 = replace.replace("#status#", "SUCCESS");
					HashMap props = AnalyticsParams.of("file_name", uploader.file.getAbsolutePath());
					props.put("file_size", "" + uploader.file.length());
					props.put("is_offline", "" + uploader.offline);
					Analytics.debug(replace2, props);
				}
				// Closed on both success and failure paths, after all handling of the response.
				response.body.close();
			}
		};
		FirebasePerfOkHttpClient.enqueue(client.newCall(builtRequest), callback);
	}

	/**
	 * Takes one of three paths: cancelling a session when a "cancel_session" marker is present,
	 * uploading a single file, or fanning out over a directory's children. Any exception thrown
	 * inside is caught at the end and reported with the file's name, size and offline flag. When z
	 * is true, only files whose names start with "data" are uploaded.
	 */
	public final void processSession(boolean z) {
		try {
			VerificationStore verificationStore = new VerificationStore(this.context);
			// listFiles returns null for a plain file, so a null here means a single file to
			// upload.
			File[] listFiles = this.file.listFiles();
			File file = null;
			if (listFiles != null) {
				int length = listFiles.length;
				int i = 0;
				File file2;
				while (true) {
					if (i >= length) {
						file2 = null;
						break;
					}
					file2 = listFiles[i];
					if (file2.getName().contains("cancel_session")) {
						break;
					}
					i++;
				}
				file = file2;
			}
			File file3 = file;
			if (file3 != null) {
				String name = file.getName();
				String[] splits = name.split("-");
				// The number after the first "-" in the marker's name is the session number, e.g.
				// "cancel_session-3" gives 3. A name without "-" or with a non-number throws, and
				// the outer catch reports it.
				int parseInt = Integer.parseInt(splits[1]);
				verificationStore.put(parseInt, this.sessionId);
				ActivityTracker.remove(this.file);
				String sessionId = this.sessionId;
				try {
					String value = verificationStore.get("verification_response_" + sessionId);
					JSONObject jSONObject = new JSONObject(value);
					JSONObject jSONObject2 = jSONObject.getJSONObject("data");
					String string = jSONObject2.getString("cancelledSessionUrl");
					// -2 marks the session as already being cancelled, so the store scan below
					// skips it.
					verificationStore.put(-2, sessionId);
					SessionCanceller sessionCanceller = new SessionCanceller(this.context);
					SessionCallback sessionCallback = new SessionCallback(this, sessionId, verificationStore);
					sessionCanceller.cancelSession(sessionId, string, parseInt, sessionCallback);
				} catch (Exception e) {
					verificationStore.remove(sessionId);
					cancelSession(e.toString());
				}
			} else if (listFiles == null || listFiles.length <= 0) {
				String name = this.file.getName();
				boolean startsWithData = name.startsWith("data");
				if (z && !startsWithData) {
					File file4 = this.file;
					String serviceName = HttpPostService.a;
					HttpPostService.a_2.a(file4);
				} else {
					File uxcamFile = this.file;
					JSONObject body = this.s3Json;
					String name3 = uxcamFile.getName();
					UploadFileType[] values = UploadFileType.values();
					int length2 = values.length;
					int i2 = 0;
					UploadFileType uploadFileTypeFound;
					while (true) {
						if (i2 >= length2) {
							uploadFileTypeFound = null;
							break;
						}
						uploadFileTypeFound = values[i2];
						// The first UploadFileType, in declaration order, whose matches accepts
						// the name decides the part; the ordinal then maps to form name and MIME
						// type.
						if (uploadFileTypeFound.matches(name3)) {
							break;
						}
						i2++;
					}
					UploadPart uploadPart;
					if (uploadFileTypeFound == null) {
						throw new Exception("Unknown UXCam File, ".concat(name3));
					}
					int ordinal = uploadFileTypeFound.ordinal();
					if(ordinal == 0) {
						String extension = FileUtils.getExtension(uxcamFile);
						uploadPart = new UploadPart(extension, "video", "video/mp4");
					} 
					else if(ordinal == 1) {
						String extension = FileUtils.getExtension(uxcamFile);
						uploadPart = new UploadPart(extension, "data", "text/plain");
					} 
					else if(ordinal == 2) {
						String extension = FileUtils.getExtension(uxcamFile);
						uploadPart = new UploadPart(extension, "icon", "image/png");
					} 
					else if(ordinal == 3) {
						String extension = FileUtils.getExtension(uxcamFile);
						uploadPart = new UploadPart(extension, "bundle", "application/zip");
					} 
					else if(ordinal == 4) {
						String extension = FileUtils.getExtension(uxcamFile);
						uploadPart = new UploadPart(extension, "sdklogs", "text/plain");
					} 
					else 
					{
						throw new NoWhenBranchMatchedException();
					}
					// Missing config entries fall back to empty objects, so url, success status
					// and key become empty strings rather than throwing.
					JSONObject jSonPart = body.optJSONObject(uploadPart.formName);

					if (jSonPart == null) {
						jSonPart = new JSONObject();
					}

					String url = jSonPart.optString("url");

					JSONObject body2 = jSonPart.optJSONObject("body");
					if (body2 == null) {
						body2 = new JSONObject();
					}

					String success = body2.optString("success_action_status");
					// Any "file" field from the config is dropped, because uploadMultipart adds
					// the real file part itself.
					body2.remove("file");

					String key = body2.optString("key");

					String newKey = key;
					// A key without a dot gets "." plus the part's extension appended; a key that
					// already contains a dot is kept as is.
					if (!key.contains(".")) {
						newKey = newKey + "." + uploadPart.extension;
					}

					body2.put("key", newKey);

					String contentType = uploadPart.mimeType;
					OrderNotificationFactory request = new OrderNotificationFactory(contentType, url, success, body2);

					// An icon with no configured URL is deleted instead of uploaded; every other
					// type is posted even with an empty URL.
					if(uploadFileTypeFound != UploadFileType.ICON || !url.isEmpty()) {
						String postConfig = "[#status#] #method#".replace("#method#", "File Upload: start upload").replace("#status#", "START");
						String absolutePath2 = this.file.getAbsolutePath();
						HashMap params = new HashMap();
						params.put("file_name", absolutePath2);
						params.put("file_size", ""+this.file.length());
						params.put("is_offline_session", ""+this.offline);
						Analytics.debug(postConfig, params);
						HashMap allStores = verificationStore.getAll();
					/*
					 * The upload is sent only when the store has no entry under the cancelled key
					 */
						if (!allStores.containsKey(SessionConfig.cancelledKey)) {
							uploadMultipart(name, request);
						} else {
							ActivityTracker.remove(this.file);
						}

						// After this file is handled, every stored session whose value is not -2
						// and whose key is non-empty gets a cancel request. If its stored
						// verification response is missing or lacks data.cancelledSessionUrl, the
						// session is removed from the store and the failure is reported.
						Iterator it = allStores.entrySet().iterator();
						while (it.hasNext()) {
							Map.Entry pair = (Map.Entry) it.next();
							String key2 = (String) pair.getKey();
							Integer cancelSessionNumber = (Integer) pair.getValue();
							if (!key2.isEmpty() && !cancelSessionNumber.equals(-2)) {
								int sessionNumber = cancelSessionNumber;
								try {
									String strValue = verificationStore.get("verification_response_" + key2);
									JSONObject jSONResponse = new JSONObject(strValue);
									JSONObject data = jSONResponse.getJSONObject("data");
									String cancelledSessionUrl = data.getString("cancelledSessionUrl");

									verificationStore.put(-2, key2);
									SessionCanceller sessionCanceller = new SessionCanceller(this.context);
									SessionCallback sessionCallback = new SessionCallback(this, key2, verificationStore);
									sessionCanceller.cancelSession(key2, cancelledSessionUrl, sessionNumber, sessionCallback);
								} catch (Exception ex) {
									verificationStore.remove(key2);
									cancelSession(ex.toString());
								}
							}
						}
					} else {
						this.file.delete();
					}
				}
			} else {
				// Each child gets its own instance sharing offline and s3Json. ".usid" files are
				// never uploaded, because the success cleanup needs them to find preference keys.
				for (File file5 : listFiles) {
					FileUploader fileUploader = new FileUploader();
					fileUploader.offline = this.offline;
					fileUploader.s3Json = this.s3Json;
					if (!file5.getName().endsWith(".usid")) {
						fileUploader.upload2(this.context, file5);
					}
				}
			}
		} catch (Exception ex) {

			String title = "[#status#] #method#".replace("#method#", "File Upload: exception").replace("#status#", "SUCCESS");
			HashMap params = AnalyticsParams.of("reason", "an exception was thrown " + ex.getMessage());
			params.put("file_name", this.file.getAbsolutePath());
			params.put("file_size", ""+this.file.length());
			params.put("is_offline", ""+this.offline);
			Analytics.error(title, params);

			Log.write(5, "" + this.file.getName() + " upload has failed with   Response : " + ex);
		}
	}

	/**
	 * Returns false when the monthly mobile allowance cannot cover the parent directory's total
	 * size, or when on mobile data with no limit set, or when there is no network. In the last two
	 * cases the SdkCore data limiter is also reset. Returns true on a non-mobile connection, or on
	 * mobile data when the directory fits.
	 */
	public final boolean hasDataAllowance() {
		boolean isConnected = true;
		NetworkInfo info = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
		// getType() 0 is ConnectivityManager.TYPE_MOBILE, so isConnected here means connected over
		// a non-mobile network.
		if (info == null || !info.isConnected() || info.getType() == 0 ) {
			isConnected = false;
		}
		boolean isConnectedMobile = ConnectivityUtils.isConnectedMobile(this.context);

		Context context = this.context;
		int month1 = 0;
		SharedPreferences sharedPreferencesNow = context != null ? context.getSharedPreferences("UXCamPreferences", 0) : null;
		if (sharedPreferencesNow != null) {
			month1 = sharedPreferencesNow.getInt("current_month", 0);
		}
		// Calendar month is zero-based, so +1 gives 1–12. A stored 3 checked in April (4) resets
		// usage, and the first run always resets, because the stored default is 0.
		int month2 = Calendar.getInstance().get(2) + 1;
		if (month1 != month2) {
			Context context2 = this.context;
			SharedPreferences sp = context2 != null ? context2.getSharedPreferences("UXCamPreferences", 0) : null;
			if (sp != null) {
				sp.edit().putInt("current_month", month2).apply();
			}
			SharedPreferences sprefs = this.context != null ? this.context.getSharedPreferences("UXCamPreferences", 0) : null;
			if (sprefs != null) {
				sprefs.edit().putLong("mobile_data_used_size", 0).apply();
			}
			Logger2.Tagged logger = Logger2.forTag("FileUploader");
			logger.getClass();
		}
		if (isConnectedMobile && SessionConfig.dataLimitMb > 0) {
			File parent = this.file.getParentFile();
			long sizeOfDir = ActivityTracker.sizeOf(parent);
			// The limit in megabytes becomes bytes, e.g. 10 MB gives 10,485,760. With 4,000,000
			// already used, the directory must total at most 6,485,760.
			long j2 = SessionConfig.dataLimitMb * 1048576L;

			Context context3 = this.context;
			SharedPreferences sprefs2 = (context3 != null ? context3.getSharedPreferences("UXCamPreferences", 0) : null);
			long l2 = sprefs2 == null ? 0L : sprefs2.getLong("mobile_data_used_size", 0L);

			Log.Printer.print(4, 3, "Used mobile data: " + l2);

			if (sizeOfDir <= j2 - l2) {
				isConnected = true;
			} else {
				Log.write(3, "Session upload failed with reason: due to monthly mobile data limit which is set to " + j2 + " kb");
				HashMap props = new HashMap();
				String name = "[ #event# ]".replace("#event#", "Monthly Data Limit Reached");
				props.put("site_of_error", "AmazonUploader::isBelowDataSizeLimit");
				props.put("data_limit_kb", ""+((float) j2));
				Analytics.error(name, props);
				return false;
			}
		} else if (!isConnected) {
			try {
				if(SdkCore.instance == null) {
					if(AppServices.instance == null) {
						AppServices.instance = new AppServices();
					}
					AppServices appServices = AppServices.instance;
					if(ConfigHolder.instance == null) {
						ConfigHolder.instance = new ConfigHolder();
					}
					ConfigHolder configHolder = ConfigHolder.instance;
					SdkCore.instance = new SdkCore(appServices, configHolder);
				}
				SdkCore sk = SdkCore.instance;
				sk.getDataLimiter().reset();
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}


	/**
	 * Records the absolute path in HttpPostService.c only if no equal entry is already there, then
	 * starts the upload. A pending reset is consumed afterwards, once upload2 has returned; the
	 * HTTP call itself may still be running.
	 */
	public final void queueUpload(Context context, File queuedFile) {
		String serviceName = HttpPostService.a;
		Iterator<String> objectKeys = HttpPostService.c.iterator();
		while (true) {
			if (objectKeys.hasNext()) {
				if (queuedFile.getAbsolutePath().equals(objectKeys.next())) {
					break;
				}
			} else {
				List<String> objects = HttpPostService.c;
				String absolutePath = queuedFile.getAbsolutePath();
				objects.add(absolutePath);
				break;
			}
		}
		upload2(context, queuedFile);
		if(SessionConfig.pendingReset) {
			SessionConfig.pendingReset = false;
			ActivityTracker.remove(queuedFile.getParentFile());
		}
	}
}
