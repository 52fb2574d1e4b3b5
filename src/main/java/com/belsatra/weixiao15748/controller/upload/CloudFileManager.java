/*
 * Runs two in-memory transfer queues: uploads in activeTasks, driven by TaskQueueHandler, and
 * downloads in queuedTasks, driven by WaitQueueHandler. Most public methods post MSG_ADD,
 * MSG_NEXT, MSG_CANCEL or MSG_REMOVE instead of editing the lists, so each handler applies changes
 * in posting order on its looper. A handler case sets the entity's state code, saves it through
 * FileDao (by path for uploads, by file id for downloads), picks the next entry in state 1001 and
 * calls the entity's callback. getInstance must have run before a start is handled, because it
 * sets the TransferRunner that starts transfers.
 */
package com.belsatra.weixiao15748.controller.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.model.dao.FileDao;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CloudFileManager {
	/**
	 * Message codes for both handlers, also posted by CompletionCallback and UploadResultCallback;
	 * each message carries its FileEntity in obj.
	 */
	public final static int MSG_NEXT = 0;
	public final static int MSG_COMPLETE = 1;
	public final static int MSG_ERROR = 2;
	public final static int MSG_PAUSE = 3;
	public final static int MSG_CANCEL = 4;
	public final static int MSG_ADD = 5;
	public final static int MSG_REMOVE = 6;
	public final static int MSG_RESET = 7;

	private static ArrayList<FileEntity> activeTasks = new ArrayList<FileEntity>(); // 上传任务
	private static ArrayList<FileEntity> queuedTasks = new ArrayList<FileEntity>(); // 等待任务
	/**
	 * Downloads the UI lists: each copy that enqueueUpload queues, or, after restoreTasks, the
	 * whole list FileDao returns.
	 */
	private static ArrayList<FileEntity> storedTasks = new ArrayList<FileEntity>();
	/**
	 * Built when the class loads, so it binds to the looper of the thread that first touches
	 * CloudFileManager; it is package-visible because UploadResultCallback posts to it.
	 */
	static TaskQueueHandler taskHandler = new TaskQueueHandler();
	private static WaitQueueHandler queueHandler = new WaitQueueHandler();
	private static CloudFileManager instance;
	private static TransferRunner transferRunner;
	static Context context;
	private static FileDao store = new FileDao();

	/**
	 * Where cloud files go to and come from: the OSS endpoint, the bucket uploads go to and the
	 * address that answers the STS token (system properties oss.endpoint, oss.bucket, oss.authUrl).
	 * The code names none of them; runs and tests point them at a local test server.
	 */
	public static String ossEndpoint = System.getProperty("oss.endpoint", "");
	public static String ossBucket = System.getProperty("oss.bucket", "");
	public static String ossAuthUrl = System.getProperty("oss.authUrl", "");

	/**
	 * The shared context is set only here, so the broadcasts below need an instance to exist
	 * first.
	 */
	public CloudFileManager() {
		context = MainApplication.getContext();
	}

	public static CloudFileManager getInstance() {
		// The transfer runner is rebuilt on each getInstance call, even when the instance already exists.
		transferRunner = TransferRunner.create(taskHandler, queueHandler);
		if (instance == null) {
			instance = new CloudFileManager();
		}
		return instance;
	}

	static class TaskQueueHandler extends Handler {

		private TaskQueueHandler() {
		}

		/**
		 * Each case expects msg.obj to be a non-null FileEntity, since its callback is read after
		 * the switch.
		 */
		@Override
		public void handleMessage(Message msg) {
			FileEntity entity = (FileEntity) msg.obj;
			switch (msg.what) {
			case MSG_NEXT:
				// A file added again (重新上传) comes as a new entity equal to the listed one, which
				// MSG_ADD and MSG_RESET keep: go on with the listed one.
				if (activeTasks.contains(entity)) {
					entity = activeTasks.get(activeTasks.indexOf(entity));
				}
				// A ready entity (1001) is started directly; otherwise the search below looks for
				// another ready one.
				if (entity.state == 1001) {
					transferRunner.startUpload(entity);
					entity.state = 1002;
					store.updateStateByPath(entity);
				} else {
					boolean found = false;
					FileEntity next = null;
					int index = activeTasks.indexOf(entity);
					// The search wraps past the given entry and skips it. In a list of four with
					// the entry at index 1, it checks 2, 3, then 0; at the last index it checks 0
					// to 2; an entry not in the list gives index -1 and the whole list is scanned
					// from 0.
					if (index == activeTasks.size() - 1) {
						for (int i = 0; i < activeTasks.size() - 1; i++) {
							FileEntity child = activeTasks.get(i);
							if (child.state == 1001) {
								next = child;
								found = true;
								break;
							}
						}
					} else {
						for (int i = index + 1; i < activeTasks.size(); i++) {
							FileEntity child = activeTasks.get(i);
							if (child.state == 1001) {
								next = child;
								found = true;
								break;
							}
						}
						if (!found) {
							for (int i = 0; i < index; i++) {
								FileEntity child = activeTasks.get(i);
								if (child.state == 1001) {
									next = child;
									break;
								}
							}
						}
					}
					// When no entry is ready, nothing starts and the queue waits for another
					// MSG_NEXT.
					if (next != null) {
						transferRunner.startUpload(next);
						next.state = 1002;
						store.updateStateByPath(next);
					}
				}
				break;

			case MSG_COMPLETE:
				entity.state = 1004;
				store.updateStateByPath(entity);

				// The index is read before removal, so the entry that slides into that slot goes
				// next: in [A, B, C], finishing B sends C, and finishing C sends A.
				int completedIndex = activeTasks.indexOf(entity);

				LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_ADD_DOCUMENT"));

				activeTasks.remove(entity);
				if (activeTasks.size() > 0) {
					if (activeTasks.size() > completedIndex && completedIndex > -1) {
						taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(completedIndex)).sendToTarget();
					} else {
						taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(0)).sendToTarget();
					}
				}
				break;

			case MSG_ERROR:
				entity.state = 1005;
				resetProgress(entity);
				store.updateStateByPath(entity);

				// Assumes the entity is still in the list; if indexOf gives -1 the next message
				// goes to index 0, and an empty list sends nothing.
				int errorIndex = activeTasks.indexOf(entity);
				// In [A, B, C], an error on B sends C, and an error on C, at the last index, sends
				// A.
				if (errorIndex < activeTasks.size() - 1) {
					taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(errorIndex + 1)).sendToTarget();
				} else if (activeTasks.size() > 0) {
					taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(0)).sendToTarget();
				}
				break;

			case MSG_CANCEL:
				// Only a running upload (1002) with a task handle is cancelled; in any other state
				// only the callback below runs.
				if (entity.state == 1002) {
					if (entity.task != null) {
						entity.task.cancel();
						entity.state = 1006;
						resetProgress(entity);
						store.updateStateByPath(entity);

						int cancelIndex = activeTasks.indexOf(entity);
						if (cancelIndex < activeTasks.size() - 1) {
							taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(cancelIndex + 1)).sendToTarget();
						} else {
							taskHandler.obtainMessage(MSG_NEXT, activeTasks.get(0)).sendToTarget();
						}
					}
				}
				break;

			case MSG_ADD:
				// Equality is FileEntity.equals, so a second equal entity is not listed; the
				// listed one is set to 1000, while the new object's callback still fires below.
				if (!activeTasks.contains(entity)) {
					activeTasks.add(entity);
				} else {
					FileEntity updateEntity = activeTasks.get(activeTasks.indexOf(entity));
					updateEntity.state = 1000;
				}
				break;

			case MSG_REMOVE:
				activeTasks.remove(entity);
				break;

			case MSG_RESET:
				// Marks the listed copy ready (1001) so a later MSG_NEXT can start it;
				// UploadResultCallback posts this when the server answer is negative.
				FileEntity resetEntity = activeTasks.get(activeTasks.indexOf(entity));
				resetEntity.state = 1001;
				break;

			default:
				break;
			}
			if (entity.callback != null) {
				entity.callback.onUpdate();
			}
		}
	}

	/**
	 * Download counterpart of TaskQueueHandler over queuedTasks: a started download takes state
	 * 1003, rows are saved by file id, and the local file at entity.path is deleted on error or
	 * cancel.
	 */
	private static class WaitQueueHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			FileEntity entity = (FileEntity) msg.obj;
			switch (msg.what) {
			case MSG_NEXT:
				// Unlike the upload handler, the message's own object is used without looking up
				// an equal listed copy.
				if (entity.state == 1001) {
					transferRunner.startDownload(entity);
					entity.state = 1003;
					store.updateStateByFileId(entity);
				} else {
					boolean found = false;
					FileEntity next = null;
					int index = queuedTasks.indexOf(entity);
					if (index == queuedTasks.size() - 1) {
						for (int i = 0; i < queuedTasks.size() - 1; i++) {
							FileEntity child = queuedTasks.get(i);
							if (child.state == 1001) {
								next = child;
								found = true;
								break;
							}
						}
					} else {
						for (int i = index + 1; i < queuedTasks.size(); i++) {
							FileEntity child = queuedTasks.get(i);
							if (child.state == 1001) {
								next = child;
								found = true;
								break;
							}
						}
						if (!found) {
							for (int i = 0; i < index; i++) {
								FileEntity child = queuedTasks.get(i);
								if (child.state == 1001) {
									next = child;
									break;
								}
							}
						}
					}
					if (next != null) {
						transferRunner.startDownload(next);
						next.state = 1003;
						store.updateStateByFileId(next);
					}
				}
				break;

			case MSG_COMPLETE:
				entity.state = 1004;
				store.updateStateByFileId(entity);

				int completedIndex = queuedTasks.indexOf(entity);

				queuedTasks.remove(entity);
				if (queuedTasks.size() > 0) {
					// As in the upload handler, a missing entity (index -1) starts from the head.
					if (queuedTasks.size() > completedIndex && completedIndex > -1) {
						queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(completedIndex)).sendToTarget();
					} else {
						queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(0)).sendToTarget();
					}
				}
				break;

			case MSG_ERROR:
				File partFile = new File(entity.path);
				if (partFile.exists()) {
					FileUtils.deleteFile(partFile);
				}
				entity.state = 1005;
				resetProgress(entity);
				store.updateStateByFileId(entity);

				int errorIndex = queuedTasks.indexOf(entity);
				if (errorIndex < queuedTasks.size() - 1) {
					queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(errorIndex + 1)).sendToTarget();
				} else if (queuedTasks.size() > 0) {
					queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(0)).sendToTarget();
				}
				break;

			case MSG_CANCEL:
				if (entity.state == 1003) {
					if (entity.task != null) {
						entity.task.cancel();
						if (entity.path != null && new File(entity.path).exists()) {
							FileUtils.deleteFile(entity.path);
						}
						entity.state = 1006;
						resetProgress(entity);
						store.updateStateByFileId(entity);

						int cancelIndex = queuedTasks.indexOf(entity);
						if (cancelIndex < queuedTasks.size() - 1) {
							queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(cancelIndex + 1)).sendToTarget();
						} else if (queuedTasks.size() > 0) {
							queueHandler.obtainMessage(MSG_NEXT, queuedTasks.get(0)).sendToTarget();
						}
					}
				}
				break;

			// Appends without a duplicate check; enqueueUpload and restoreTasks check membership
			// before posting.
			case MSG_ADD:
				queuedTasks.add(entity);
				break;

			case MSG_REMOVE:
				queuedTasks.remove(entity);
				break;

			default:
				break;
			}
			if (entity.callback != null) {
				entity.callback.onUpdate();
			}
		}

	}

	/**
	 * The entity is listed via MSG_ADD and its upload handed to FileController at once, with no
	 * MSG_NEXT; UploadResultCallback then either resets it to 1001 and may start the queue, or
	 * removes it.
	 */
	public synchronized void addUpload(String questionId, long duration, int scope, String path) {
		String ext = FileUtils.getExtension(path);
		String object = buildObjectPath(ext);
		FileEntity document = new FileEntity(questionId, duration, scope, path, object, 1);
		taskHandler.obtainMessage(MSG_ADD, document).sendToTarget();
		FileController.getInstance().uploadFile(document.cid, document.path, document.name, document.scope, new UploadResultCallback(this, document));
	}

	/**
	 * Builds yp/{serverAppId}/{yyyyMMdd in the default time zone}/{10 chars}.{ext}. Each char is a
	 * coin flip between a lowercase letter (97 plus 0 to 25) and a digit 0 to 9, so with ext "jpg"
	 * the key ends in ten such chars and ".jpg".
	 */
	private static String buildObjectPath(String ext) {
		Random rnd = new Random();
		int size = 10;
		String path = "";
		for (int i = 0; i < size; i++) {
			String type = "";
			if (rnd.nextInt(2) % 2 == 0) {
				type = "char";
			} else {
				type = "num";
			}
			if ("char".equalsIgnoreCase(type)) {
				// 产生字母
				path += (char) (97 + rnd.nextInt(26));
			} else if ("num".equalsIgnoreCase(type)) {
				// 产生数字
				path += String.valueOf(rnd.nextInt(10));
			}
		}
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
		String date = sf.format(new Date(System.currentTimeMillis()));
		return "yp" + '/' + AppConstants.serverAppId + '/' + date + '/' + path + "." + ext;
	}

	/**
	 * Acts in the caller's thread rather than through the handler: it sets 1006, saves, cancels
	 * the task and updates the UI, but unlike MSG_CANCEL it starts no other upload.
	 */
	public synchronized void cancelTask(FileEntity task) {
		if (activeTasks.contains(task)) {
			task.state = 1006;
			store.updateStateByPath(task);
			if (task.task != null)
				task.task.cancel();
			if (task.callback != null) {
				task.callback.onUpdate();
			}
		}
	}

	public void removeTask(FileEntity task) {
		// Cancel is posted before remove, and the handler runs them in that order, so MSG_CANCEL
		// still finds the entry's index when choosing the next upload.
		if (task.state == 1002) {
			taskHandler.obtainMessage(CloudFileManager.MSG_CANCEL, task).sendToTarget();
		}
		taskHandler.obtainMessage(CloudFileManager.MSG_REMOVE, task).sendToTarget();
		// The broadcast goes out now, before the handler has removed the entry.
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_DELETE_DOCUMENT"));
	}

	/**
	 * Later progress and handler updates then skip the UI call for these entries.
	 */
	public void clearActiveCallbacks() {
		for (FileEntity child : activeTasks) {
			child.callback = null;
		}
	}

	/**
	 * UploadResultCallback reads this off the handler thread to decide whether to post MSG_NEXT.
	 */
	final boolean hasRunningTask() {
		for (FileEntity task : activeTasks) {
			if (task.state == 1002) {
				return true;
			}
		}
		return false;
	}

	public List<FileEntity> getActiveTasks() {
		// Returns the live list, so callers see each later handler change.
		return activeTasks;
	}

	public FileEntity findTask(FileEntity file) {
		// The stored row is swapped for an equal queued entry, so the caller gets the object
		// carrying live progress and callback; otherwise the caller gets whatever FileDao
		// returned.
		FileEntity stored = store.findByFileAndUpload(file);
		if (queuedTasks.contains(stored)) {
			int index = queuedTasks.indexOf(stored);
			stored = queuedTasks.get(index);
		}
		return stored;
	}

	/**
	 * 提交下载任务，如果任务已在队列中，则只更新任务的callback
	 */
	public void enqueueUpload(FileEntity item, FileEntity.FileCallback callback) {
		FileEntity storedTask = store.findByFileAndUpload(item);
		// A stored row that is not downloading has its local file deleted, so no leftover file
		// sits at that path.
		if (storedTask != null && storedTask.state != 1003) {
			File partFile = new File(storedTask.path);
			if (partFile.exists()) {
				FileUtils.deleteFile(storedTask.path);
			}
		}

		// The copy starts at 1001 with no path, callback or progress, so the queue never holds the
		// caller's object.
		FileEntity queuedTask = copyTask(item);

		if (!queuedTasks.contains(queuedTask)) {
			queuedTask.path = FileUtils.buildLocalPath(queuedTask.name);
			queuedTask.isUpload = 0;

			if (callback != null) {
				queuedTask.callback = callback;
				queuedTask.callback.getEntity(queuedTask);
			}
			queueHandler.obtainMessage(MSG_ADD, queuedTask).sendToTarget();

			// 保存任务列表
			storedTasks.add(queuedTask);

			queuedTask.dateline = System.currentTimeMillis();
			queuedTask.state = 1001;

			store.insertIfAbsent(queuedTask);

			// A download starts only if none holds 1003; otherwise this one waits in 1001 until a
			// complete, error or cancel step picks it.
			if (!hasWaitingTask()) {
				// 下载第一个任务
				queueHandler.obtainMessage(MSG_NEXT, queuedTask).sendToTarget();
			}
		} else {
			// Already queued: only the callback is moved onto the listed copy, and the queue is
			// started if idle.
			int index = queuedTasks.indexOf(item);
			queuedTask = queuedTasks.get(index);

			if (callback != null) {
				queuedTask.callback = callback;
				queuedTask.callback.getEntity(queuedTask);
			}

			if (!hasWaitingTask()) {
				// 下载第一个任务
				queueHandler.obtainMessage(MSG_NEXT, queuedTask).sendToTarget();
			}
		}

	}

	public void resumeTask(FileEntity entity) {
		// Only failed (1005) or cancelled (1006) downloads resume; the new 1001 is not saved, and
		// if a download is running this one waits to be picked by the search in WaitQueueHandler.
		if (entity.state == 1005 || entity.state == 1006) {
			entity.state = 1001;
			if (!hasWaitingTask()) {
				// 下载第一个任务
				queueHandler.obtainMessage(MSG_NEXT, entity).sendToTarget();
			}
		}
	}

	// 重置进度信息
	private static void resetProgress(FileEntity file) {
		file.progress = 0;
		file.velocity = 0;
		file.currentSize = 0;
		file.totalSize = 0;
	}

	public void deleteLocalTask(FileEntity file) {
		// Removal from storedTasks is direct and from queuedTasks goes through the handler; the
		// DAO row goes too, and both delete actions are broadcast.
		if (new File(file.path).exists()) {
			FileUtils.deleteFile(file.path);
		}
		storedTasks.remove(file);
		queueHandler.obtainMessage(MSG_REMOVE, file).sendToTarget();
		store.deleteDownloaded(file);
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_DELETE_LOCAL_DOCUMENT"));
		LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_DELETE_DOCUMENT"));
	}

	public void cancelWaitingTask(FileEntity file) {
		// Only a running download (1003) is cancelled; the handler checks the state again when the
		// message runs.
		if (file.state == 1003) {
			queueHandler.obtainMessage(MSG_CANCEL, file).sendToTarget();
		}
	}

	/**
	 * Serves as the one-download gate for enqueueUpload and resumeTask.
	 */
	private boolean hasWaitingTask() {
		for (FileEntity task : queuedTasks) {
			if (task.state == 1003) {
				return true;
			}
		}
		return false;
	}

	public void clearQueuedCallbacks() {
		for (FileEntity child : queuedTasks) {
			child.callback = null;
		}
	}

	public ArrayList<FileEntity> getStoredTasks() {
		return storedTasks;
	}

	public void restoreTasks() {
		// Replaces storedTasks with FileDao's list; each entry not done (1004) is queued if no
		// equal entry is, then set to 1006 and saved, so it waits for resumeTask.
		storedTasks = store.findNotUploaded();
		for (FileEntity child : storedTasks) {
			if(child.state != 1004) {
				boolean found = false;
				for (FileEntity task : queuedTasks){
					if (child.equals(task)){
						found = true;
						break;
					}
				}
				if (!found) {
					queueHandler.obtainMessage(MSG_ADD, child).sendToTarget();
				}
				child.state = 1006; //标记为已中断的状态
				store.updateStateByFileId(child); //并更新数据库中相关的文件状态信息
			}
		}
	}

	public void clearQueuedTasks() {
		// Cancels are posted but the list is cleared now, so when MSG_CANCEL runs, indexOf gives
		// -1 and, with size 0, neither branch posts MSG_NEXT and nothing restarts.
		for (FileEntity child : queuedTasks) {
			cancelWaitingTask(child);
		}
		queuedTasks.clear();
	}

	/**
	 * Copies identity and location fields only; dateline is now and state is 1001.
	 */
	private FileEntity copyTask(FileEntity item) {
		FileEntity document = new FileEntity();
		document.fid = item.fid;
		document.dateline = System.currentTimeMillis();
		document.type = item.type;
		document.thumb = item.thumb;
		document.name = item.name;
		document.mime = item.mime;
		document.url = item.url;
		document.uid = item.uid;
		document.state = 1001;
		document.cid = item.cid;
		document.bucket = item.bucket;
		document.object = item.object;
		return document;
	}
}
